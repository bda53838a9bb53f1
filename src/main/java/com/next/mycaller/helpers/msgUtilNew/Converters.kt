/*
 * Room type converters that store list and object fields as JSON text columns and rebuild them on
 * read. Each to-JSON method pairs with a from-JSON method over the same type, so the text written
 * for a field is parsed back into that same model. All methods share one Gson instance and type
 * tokens built once per converter object. Nullable single objects go through Gson, which writes
 * null as the text "null" and reads that text back as null.
 */
package com.next.mycaller.helpers.msgUtilNew

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.next.mycaller.data.serverSide.models.searchNumber.AppUserResponseModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.ResultsModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComments
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestedNameModelNew
import com.next.mycaller.data.serverSide.models.searchNumberOverlay.SearchCallNumberResultsNew
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.msgModelNew.AttachmentClass
import com.next.mycaller.helpers.msgModelNew.MessageAttachment

class Converters {
    /**
     * One Gson serves every method; Gson keeps no per-call state, so sharing it across converters
     * and threads is fine.
     */
    private val gson = Gson()
    /**
     * An anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * Gson builds AttachmentClass objects instead of generic maps.
     */
    private val attachmentType = object : TypeToken<List<AttachmentClass>>() {}.type

    private val myContactModelType = object : TypeToken<List<MyContactModel>>() {}.type
    /**
     * Single-object tokens carry no generic arguments, so they resolve to the plain class.
     */
    private val messageAttachmentType = object : TypeToken<MessageAttachment>() {}.type

    private val searchCallNumberResultsType =
        object : TypeToken<SearchCallNumberResultsNew>() {}.type
    private val appUserResponseModelType =
        object : TypeToken<AppUserResponseModelNew>() {}.type

    private val resultsModelType = object : TypeToken<ResultsModelNew>() {}.type
    private val spamCommentsType = object : TypeToken<SpamComments>() {}.type
    private val suggestedNamesType = object : TypeToken<List<SuggestedNameModelNew>>() {}.type

    /**
     * Room matches converters by type, so this method's return type and SuggestedNamesListToJson's
     * parameter type must stay the same for the pair to be used.
     */
    @TypeConverter
    fun jsonToSuggestedNamesList(value: String): ArrayList<SuggestedNameModelNew> {
        // The token asks for a List, and Gson fills a List with an ArrayList, which is what lets
        // the result pass as the declared ArrayList.
        return gson.fromJson(value, suggestedNamesType)
    }

    @TypeConverter
    fun SuggestedNamesListToJson(list: ArrayList<SuggestedNameModelNew>): String {
        return gson.toJson(list)
    }


    @TypeConverter
    fun attachmentListToJson(list: ArrayList<AttachmentClass>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun jsonToAttachmentList(value: String): ArrayList<AttachmentClass> {
        return gson.fromJson(value, attachmentType)
    }


    @TypeConverter
    fun MyContactListToJson(list: ArrayList<MyContactModel>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun jsonToMyContactList(value: String): ArrayList<MyContactModel> {
        return gson.fromJson(value, myContactModelType)
    }

    /**
     * A null attachment is stored as the text "null", which jsonToMessageAttachment turns back
     * into null.
     */
    @TypeConverter
    fun messageAttachmentToJson(messageAttachment: MessageAttachment?): String {
        return gson.toJson(messageAttachment)
    }

    @TypeConverter
    fun jsonToMessageAttachment(value: String): MessageAttachment? {
        return gson.fromJson(value, messageAttachmentType)
    }

    @TypeConverter
    fun searchCallNumberResultsToJson(searchCallNumberResults: SearchCallNumberResultsNew?): String {
        return gson.toJson(searchCallNumberResults)
    }

    @TypeConverter
    fun jsonToSearchCallNumberResults(value: String): SearchCallNumberResultsNew? {
        return gson.fromJson(value, searchCallNumberResultsType)
    }

    @TypeConverter
    fun ResultsModelToJson(resultsModel: ResultsModelNew?): String {
        return gson.toJson(resultsModel)
    }

    @TypeConverter
    fun jsonToResultsModel(value: String): ResultsModelNew? {
        return gson.fromJson(value, resultsModelType)
    }

    @TypeConverter
    fun SpamCommentsToJson(resultsModel: SpamComments?): String {
        return gson.toJson(resultsModel)
    }

    @TypeConverter
    fun jsonToSpamComments(value: String): SpamComments? {
        return gson.fromJson(value, spamCommentsType)
    }

    /**
     * Like the other single-object pairs, the nullable parameter and return type let a missing
     * user model round-trip as null.
     */
    @TypeConverter
    fun AppUserResponseModelToJson(appUserResponseModel: AppUserResponseModelNew?): String {
        return gson.toJson(appUserResponseModel)
    }

    @TypeConverter
    fun jsonToAppUserResponseModel(value: String): AppUserResponseModelNew? {
        return gson.fromJson(value, appUserResponseModelType)
    }
}
