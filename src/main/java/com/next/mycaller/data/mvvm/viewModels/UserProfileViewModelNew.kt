/*
 * Exposes the user, business profile, social link, category and FCM token server calls to the UI
 * layer as a Hilt-injected ViewModel. Every method forwards its arguments to the injected
 * UserProfileRepositoryNew and returns the MutableLiveData the repository gives back, KResultNew
 * wrapper included, without reading or changing it. The ViewModel keeps no state of its own and
 * enforces no order between calls, so callers observe the returned LiveData of each request.
 */
package com.next.mycaller.data.mvvm.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.next.mycaller.data.mvvm.repo.UserProfileRepositoryNew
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
import com.next.mycaller.data.serverSide.models.UpdateProfileUrlResponseNew
import com.next.mycaller.data.serverSide.models.UserModelNew
import com.next.mycaller.data.serverSide.models.UserResponseObjectNew
import com.next.mycaller.data.serverSide.models.categories.CategoriesResponseModelNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserProfileViewModelNew @Inject constructor(
    private val userProfileRepository: UserProfileRepositoryNew
) : ViewModel() {


    /**
     * The user id is passed apart from the UserModelNew body and selects which record the new
     * values apply to.
     */
    fun updateUserInformationVm(
        user_id: Long,
        updateUser: UserModelNew
    ): MutableLiveData<KResultNew<UserResponseObjectNew>> =
        userProfileRepository.updateUserInformationRepo(user_id, updateUser)

    /**
     * Registration, update, getCurrentUser, deleteUserAccount and isUserAvailable all yield
     * UserResponseObjectNew, so a change to that model reaches every one of these flows.
     */
    fun registerUserVm(user: UserModelNew): MutableLiveData<KResultNew<UserResponseObjectNew>> =
        userProfileRepository.registerUserRepo(user)

    /**
     * Forwards the UpdateFcmModel as given; unlike the other methods its name has no Vm suffix,
     * which matters when searching for callers.
     */
    fun  updateFcmToken(user: UpdateFcmModel): MutableLiveData<KResultNew<UpdateFcmResultResponse>> =
        userProfileRepository.updateFcmToken(user)

    fun getCurrentUserVm(user_id: Long): MutableLiveData<KResultNew<UserResponseObjectNew>> =
        userProfileRepository.getCurrentUserRepo(user_id)

    fun getProfileViewsVm(user_id: Long): MutableLiveData<KResultNew<ProfileViewListResponseNew>> =
        userProfileRepository.getProfileViewsRepo(user_id)

    fun deleteUserAccountVm(user_id: Long): MutableLiveData<KResultNew<UserResponseObjectNew>> =
        userProfileRepository.deleteUserAccountRepo(user_id)

    fun isUserAvailableVm(user: FindUserModelNew): MutableLiveData<KResultNew<UserResponseObjectNew>> =
        userProfileRepository.isUserAvailableRepo(user)

    /**
     * Takes a request model rather than a user id and yields a single ProfileViewResponseNew,
     * whereas getProfileViewsVm yields the list type for a user id.
     */
    fun viewProfileOfUserVm(profileViewRequestModel: ProfileViewRequestNew): MutableLiveData<KResultNew<ProfileViewResponseNew>> =
        userProfileRepository.viewProfileUserRepo(profileViewRequestModel)

    fun getUserSocialLinksVm(user_id: Long): MutableLiveData<KResultNew<SocialLinksResponseNew>> =
        userProfileRepository.getUserSocialLinksRepo(user_id)

    fun getCategoriesVm(): MutableLiveData<KResultNew<CategoriesResponseModelNew>> =
        userProfileRepository.getCategoriesRepo()

    fun addUserSocialFeedLinkVm(socialFeedModel: SocialFeedModelNew): MutableLiveData<KResultNew<SocialFeedResponseObjectNew>> =
        userProfileRepository.addSocialFeedLinkRepo(socialFeedModel)

    /**
     * Here the user id is a String, unlike the Long ids of the other calls, so a caller holding a
     * Long must convert it first.
     */
    fun updateProfileImageVm(user_id: String, url: String): MutableLiveData<KResultNew<UpdateProfileUrlResponseNew>> =
        userProfileRepository.updateProfileImageRepo(user_id, url)

    fun registerBusinessProfileVm(user: BusinessUserModelNew): MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> =
        userProfileRepository.registerBusinessProfileRepo(user)

    /**
     * business_id names the business record to change, separate from the user_id carried inside
     * the BusinessUserModelNew body.
     */
    fun updateBusinessProfileVm(
        business_id: Long,
        user: BusinessUserModelNew
    ): MutableLiveData<KResultNew<BusinessProfileResponseObjectNew>> =
        userProfileRepository.updateBusinessProfileRepo(business_id, user)

    fun getBusinessUserVm(user_id: Long): MutableLiveData<KResultNew<ResponseBusinessProfileNew>> =
        userProfileRepository.getBusinessUserRepo(user_id)

    /**
     * The result wraps SocialFeedModelNew itself, while addUserSocialFeedLinkVm yields
     * SocialFeedResponseObjectNew, so observers of the two calls read different types.
     */
    fun updateUserSocialFeedLinkVm(socialFeedModel: SocialFeedModelNew): MutableLiveData<KResultNew<SocialFeedModelNew>> =
        userProfileRepository.updateSocialFeedLinkRepo(socialFeedModel)
}
