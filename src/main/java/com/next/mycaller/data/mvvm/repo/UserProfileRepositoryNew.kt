/*
 * Starts user, business-profile, social-link, profile-view, category and FCM-token requests
 * against apiService.userApiNew, and hands each result back as LiveData. Every method follows the
 * same steps: build the Call, create a LiveData, set Loading(true), enqueue the call with the
 * matching callback class, and return the LiveData at once. That callback later sets a success or
 * failure and then Loading(false). Loading(true) is set with setValue on the calling thread, which
 * LiveData allows only on the main thread, so these methods must be called from there.
 */
package com.next.mycaller.data.mvvm.repo

import androidx.lifecycle.MutableLiveData

import com.next.mycaller.data.serverSide.models.BusinessProfileResponseObjectNew
import com.next.mycaller.data.serverSide.models.BusinessUserModelNew
import com.next.mycaller.data.serverSide.models.FindUserModelNew
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.models.ProfileViewRequestNew
import com.next.mycaller.data.serverSide.models.ProfileViewResponseNew
import com.next.mycaller.data.serverSide.models.ResponseBusinessProfileNew
import com.next.mycaller.data.serverSide.models.SocialFeedModelNew
import com.next.mycaller.data.serverSide.models.SocialFeedResponseObjectNew
import com.next.mycaller.data.serverSide.models.SocialLinksResponseNew
import com.next.mycaller.data.serverSide.models.UpdateFcmModel
import com.next.mycaller.data.serverSide.models.UpdateFcmResultResponse
import com.next.mycaller.data.serverSide.models.UpdateProfileModelNew
import com.next.mycaller.data.serverSide.models.UpdateProfileUrlResponseNew
import com.next.mycaller.data.serverSide.models.UserModelNew
import com.next.mycaller.data.serverSide.models.UserResponseObjectNew
import com.next.mycaller.data.serverSide.models.categories.CategoriesResponseModelNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit

import javax.inject.Inject

/**
 * Each method starts one request through apiService.userApiNew and hands back a new LiveData
 * for it. Nothing is cached, so calling a method twice sends two requests and returns two separate
 * LiveData objects.
 */
class UserProfileRepositoryNew @Inject constructor(private val apiService: ApiServiceRetrofit) {

    /**
     * Fetches the category list. The returned LiveData holds Loading(true) until
     * GetCategoriesRepoCallback writes the reply.
     */
    fun getCategoriesRepo(): MutableLiveData<KResultNew<CategoriesResponseModelNew>> {

        val call = apiService.userApiNew.getCategoriesNew()
        val result: MutableLiveData<KResultNew<CategoriesResponseModelNew>> = MutableLiveData()
        // Set before enqueue so the LiveData already holds a value when the caller first observes
        // it; a reply cannot overwrite it beforehand.
        result.value = KResultNew.Loading(true)
        // enqueue returns at once and runs the request in the background. The callback receives
        // this same LiveData instance, so its writes reach whoever observes the returned object.
        call.enqueue(GetCategoriesRepoCallback(result))
        return result
    }

    /**
     * Sends the UpdateFcmModel unchanged to updateFCMToken; UpdateFcmTokenCallback reports the
     * outcome.
     */
    fun updateFcmToken(user: UpdateFcmModel) : MutableLiveData<KResultNew<UpdateFcmResultResponse>> {

        val call = apiService.userApiNew.updateFCMToken(user)
        val result: MutableLiveData<KResultNew<UpdateFcmResultResponse>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(UpdateFcmTokenCallback(result))
        return result
    }

    /**
     * Loads the social links of the user with user_id; the id is passed to the API as given.
     */
    fun getUserSocialLinksRepo(user_id: Long): MutableLiveData<KResultNew<SocialLinksResponseNew>> {

        val call = apiService.userApiNew.getUserSocialLinksNew(user_id)
        val result: MutableLiveData<KResultNew<SocialLinksResponseNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(GetUserSocialLinksRepoCallback(result))
        return result
    }

    /**
     * Sends the changed UserModelNew for user_id. For example, on a 200 reply the LiveData goes
     * Loading(true), then Success with the reply body, then Loading(false).
     */
    fun updateUserInformationRepo(
        user_id: Long, user: UserModelNew
    ): MutableLiveData<KResultNew<UserResponseObjectNew>> {

        val call = apiService.userApiNew.updateUserInformationNew(user_id, user)
        val result: MutableLiveData<KResultNew<UserResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(UpdateUserInformationRepoCallback(result))
        return result
    }

    /**
     * Fetches the user with user_id. On a 404, for example, the LiveData goes Loading(true), then
     * Failure.Error from ErrorUtilsNew.parseError, then Loading(false).
     */
    fun getCurrentUserRepo(user_id: Long): MutableLiveData<KResultNew<UserResponseObjectNew>> {
        val call = apiService.userApiNew.getCurrentUserNew(user_id)
        val result: MutableLiveData<KResultNew<UserResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(GetCurrentUserRepoCallback(result))
        return result
    }

    /**
     * Requests deletion of the account with user_id. The outcome is reported with the same
     * UserResponseObjectNew type as the other user calls.
     */
    fun deleteUserAccountRepo(user_id: Long): MutableLiveData<KResultNew<UserResponseObjectNew>> {
        val call = apiService.userApiNew.deleteUserAccountNew(user_id)
        val result: MutableLiveData<KResultNew<UserResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(DeleteUserAccountRepoCallback(result))
        return result
    }

    /**
     * Registers a new user from UserModelNew. Each call sends a new request, so calling it twice
     * sends two registrations.
     */
    fun registerUserRepo(user: UserModelNew): MutableLiveData<KResultNew<UserResponseObjectNew>> {
        val call = apiService.userApiNew.registerUserNew(user)
        val result: MutableLiveData<KResultNew<UserResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(RegisterUserRepoCallback(result))
        return result
    }

    /**
     * Sends FindUserModelNew to findByNumberNew. Whether the user exists has to be read from the
     * response model or the failure carried in the LiveData.
     */
    fun isUserAvailableRepo(user: FindUserModelNew): MutableLiveData<KResultNew<UserResponseObjectNew>> {

        val call = apiService.userApiNew.findByNumberNew(user)
        val result: MutableLiveData<KResultNew<UserResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(IsUserAvailableRepoCallback(result))
        return result
    }

    /**
     * Unlike the other user methods, this one takes user_id as a String and wraps it with the URL
     * in UpdateProfileModelNew before sending.
     */
    fun updateProfileImageRepo(
        user_id: String,
        url: String
    ): MutableLiveData<KResultNew<UpdateProfileUrlResponseNew>> {

        val call = apiService.userApiNew
            .updateProfileImageNew(UpdateProfileModelNew(user_id, url))
        val result: MutableLiveData<KResultNew<UpdateProfileUrlResponseNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(UpdateProfileImageRepoCallback(result))
        return result
    }

    /**
     * Sends a BusinessUserModelNew to register a business profile; the reply is a
     * BusinessProfileResponseObjectNew.
     */
    fun registerBusinessProfileRepo(user: BusinessUserModelNew): MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> {
        val call = apiService.userApiNew.registerBusinessUserNew(user)
        val result: MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> =
            MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(RegisterBusinessProfileRepoCallback(result))
        return result
    }

    /**
     * Updates the business profile with business_id using the same model and reply type as
     * registration, but a different callback class.
     */
    fun updateBusinessProfileRepo(
        business_id: Long, user: BusinessUserModelNew
    ): MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> {

        val call = apiService.userApiNew
            .updateBusinessProfileNew(business_id, user)
        val result: MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> =
            MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(UpdateBusinessProfileRepoCallback(result))
        return result
    }

    /**
     * Adds a social link; the reply type is SocialFeedResponseObjectNew, not the
     * SocialFeedModelNew that was sent.
     */
    fun addSocialFeedLinkRepo(socialFeedModel: SocialFeedModelNew): MutableLiveData<KResultNew<SocialFeedResponseObjectNew>> {

        val call = apiService.userApiNew.addUserSocialLinkNew(socialFeedModel)
        val result: MutableLiveData<KResultNew<SocialFeedResponseObjectNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(AddSocialFeedLinkRepoCallback(result))
        return result
    }

    /**
     * Updates an existing social link; here the reply is read back as SocialFeedModelNew, the same
     * type as the request body.
     */
    fun updateSocialFeedLinkRepo(socialFeedModel: SocialFeedModelNew): MutableLiveData<KResultNew<SocialFeedModelNew>> {

        val call = apiService.userApiNew.updateUserSocialLinkNew(socialFeedModel)
        val result: MutableLiveData<KResultNew<SocialFeedModelNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(UpdateSocialFeedLinkRepoCallback(result))
        return result
    }

    /**
     * Records a profile view from ProfileViewRequestNew; ViewProfileUserRepoCallback writes the
     * ProfileViewResponseNew outcome.
     */
    fun viewProfileUserRepo(profileViewRequestModel: ProfileViewRequestNew): MutableLiveData<KResultNew<ProfileViewResponseNew>> {

        val call = apiService.userApiNew.viewProfileNew(profileViewRequestModel)
        val result: MutableLiveData<KResultNew<ProfileViewResponseNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(ViewProfileUserRepoCallback(result))
        return result
    }

    /**
     * Fetches the list of profile views for user_id as one ProfileViewListResponseNew.
     */
    fun getProfileViewsRepo(user_id: Long): MutableLiveData<KResultNew<ProfileViewListResponseNew>> {

        val call = apiService.userApiNew.getProfileViewsNew(user_id)
        val result: MutableLiveData<KResultNew<ProfileViewListResponseNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(GetProfileViewsRepoCallback(result))
        return result
    }

    /**
     * Fetches the business profile linked to user_id; the reply is a ResponseBusinessProfileNew,
     * not a BusinessProfileResponseObjectNew.
     */
    fun getBusinessUserRepo(user_id: Long): MutableLiveData<KResultNew<ResponseBusinessProfileNew>> {
        val call = apiService.userApiNew.getBusinessUserNew(user_id)
        val result: MutableLiveData<KResultNew<ResponseBusinessProfileNew>> = MutableLiveData()
        result.value = KResultNew.Loading(true)
        call.enqueue(GetBusinessUserRepoCallback(result))
        return result
    }

}
