/*
 * Assembles the query-string URLs for the school portal REST endpoints by plain string
 * concatenation, and each static method returns one complete URL for a caller to pass to an HTTP
 * client. Every URL carries Constant.key. Most methods also read the school code, user id or user
 * type from ConstantsResUserVar's static fields when they run, so those fields must be set first.
 * Free-text values such as usernames, passwords, names and search terms pass through Uri.encode,
 * while codes, ids and dates are appended as given. Some methods pick an endpoint or a parameter
 * set from an int selector, and the gallery, like and favourite builders return an empty string
 * when no branch matches.
 */
package com.dalvenix.strawberry_play.api_response;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvenix.strawberry_play.global.ConstantsResUserVar;

/**
 * Builds the request URLs for the school API.
 */
public class ConstantResponseURL {

    /**
     * Concatenated once when the class is initialized, so Constant.key is read a single time here.
     * It is the only URL held as a field, and it takes no school code.
     */
    public static String URL_FIND_SCHOOL_DETAILS
            ="https://pro.schoolportal.example/api/school/lst?key="+Constant.key;

    /**
     *
     * @param schoolCode  School code
     * @return Get  Verification Details info from school code.
     */
    public static String urlGetVerifyDetails(String schoolCode) {
         // The school code comes from the caller, not from ConstantsResUserVar. It is appended
         // without encoding, so it must not contain characters such as & or spaces.
         return "https://pro.schoolportal.example/api/school/DTL?SchCode="+schoolCode+"&key="+Constant.key;
    }

    /**
     * @param schoolCode     school code
     * @param username   username
     * @return Verify api for username
     */
    public static String urlVerifyUsername(String schoolCode, String username) {
        // Only the username is percent-encoded, so a name like "a b&c" becomes a%20b%26c and
        // cannot split the query string. schoolCode is appended raw.
        return "https://pro.schoolportal.example/api/user/verify?SchCode="+schoolCode+"&key="+Constant.key
                +"&username="+Uri.encode(username);
    }

    /**
     *
     * @param schoolCode  school code
     * @param username username
     * @param Password password
     * @return Authentication api for account add.
     */
    public static String urlAutheticationForAddAcc(String schoolCode, String username,String Password) {
        // Username and password both pass through Uri.encode, so an & or = inside them stays
        // within their own parameter. schoolCode is appended as given.
        return "https://pro.schoolportal.example/api/user/Authenticate?SchCode="+schoolCode+"&key="+Constant.key
                +"&username="+Uri.encode(username)+"&Password="+Uri.encode(Password);
    }

    /**
     *
     * @param searchBy  search type
     * @param fromDate from date
     * @param tillDate   till date
     * @return conversation url for the given search type and date range.
     */
    public static String urlConversation(int searchBy, String fromDate, String tillDate) {
        // The school code is read from ConstantsResUserVar at call time. searchBy and both dates
        // go in unencoded, and no page number is sent, unlike urlConversationSearch.
        return "https://pro.schoolportal.example//API/Message/Conversation?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&SearchBy="+searchBy
                +"&FromDate="+fromDate
                +"&TillDate="+tillDate;

    }

    /**
     * @param searchBy  search type
     * @param fromDate from date
     * @param tillDate till date
     * @param searchKey search key, sent only when searchBy is 5
     * @param pg page
     * @return  Return search url after click conversation search key.
     */
    public static String urlConversationSearch(int searchBy, String fromDate,
                                               String tillDate,String searchKey,int pg) {

        // Only searchBy 5 adds the encoded query parameter. For any other value searchKey is
        // ignored: for example, searchBy 2 with searchKey "exam" and pg 1 ends in
        // &SearchBy=2&FromDate=..&TillDate=..&pg=1 with no query.
        if (searchBy==5){
            return "https://pro.schoolportal.example//API/Message/Conversation?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&SearchBy="+searchBy
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&query="+Uri.encode(searchKey)
                    +"&pg="+pg;
        }else{
            return "https://pro.schoolportal.example//API/Message/Conversation?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&SearchBy="+searchBy
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&pg="+pg;
        }

    }

    /**
     *
     * @param fromUserType fromUserType
     * @param toUserType toUserType
     * @param fromDate fromDate
     * @param tillDate tillDate
     * @param searchKey searchKey
     * @param fromUserName fromUserName
     * @param toUserName toUserName
     * @param pg page
     * @return message filter url; empty names and search key are left out in some combinations
     */
    public static String urlConversationFilter(int fromUserType, int toUserType,  String fromDate,String tillDate,
                    String searchKey,String fromUserName,String toUserName,int pg) {
        // The branches test whether fromUserName, toUserName and searchKey are empty, and
        // TextUtils.isEmpty treats null and "" alike. In this first branch all three are empty, so
        // only the dates, sender and recipient types and the page are sent.
        if (TextUtils.isEmpty(fromUserName)&&TextUtils.isEmpty(toUserName)&&TextUtils.isEmpty(searchKey)){
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&pg="+pg;
        }else if (!TextUtils.isEmpty(fromUserName)&&TextUtils.isEmpty(toUserName)&&TextUtils.isEmpty(searchKey)){
            // A sender name alone adds only the encoded SenderName.
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&SenderName="+Uri.encode(fromUserName)
                    +"&pg="+pg;
        }else if (!TextUtils.isEmpty(fromUserName)&&!TextUtils.isEmpty(toUserName)&&TextUtils.isEmpty(searchKey)){
            // Sender and receiver names without a search key send both names and no hasword.
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&SenderName="+Uri.encode(fromUserName)
                    +"&ReceiverName="+Uri.encode(toUserName)
                    +"&pg="+pg;
        }else if (TextUtils.isEmpty(fromUserName)&&!TextUtils.isEmpty(toUserName)&&!TextUtils.isEmpty(searchKey)){
            // A receiver name plus a search key, with no sender name, adds hasword and
            // ReceiverName.
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&hasword="+Uri.encode(searchKey)
                    +"&ReceiverName="+Uri.encode(toUserName)
                    +"&pg="+pg;
        }else if (TextUtils.isEmpty(fromUserName)&&TextUtils.isEmpty(toUserName)&&!TextUtils.isEmpty(searchKey)) {
            // A search key alone adds only hasword.
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&hasword="+Uri.encode(searchKey)
                    +"&pg="+pg;
        }else {
            // Reached by the three remaining combinations: sender name with search key, receiver
            // name alone, or all three set. This branch always sends all three parameters, even
            // empty ones. For example, toUserName "Ann" with the other two as empty strings gives
            // &SenderName=&ReceiverName=Ann&hasword=.
            return "https://pro.schoolportal.example//API/Message/Filter?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&FromDate="+fromDate
                    +"&TillDate="+tillDate
                    +"&Sender="+fromUserType
                    +"&Recipient="+toUserType
                    +"&SenderName="+Uri.encode(fromUserName)
                    +"&ReceiverName="+Uri.encode(toUserName)
                    +"&hasword="+Uri.encode(searchKey)
                    +"&pg="+pg;
        }
    }


    /**
     * @return  URL after click leave application.
     */
    public static String urlLeaveApplication()
    {
        // Carries only the school code and key, and no user id or type.
        return "https://pro.schoolportal.example//api/leave/setting?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key;
    }

    /**
     *
     * @param status leave status
     * @param order sort order
     * @param applType application type
     * @param pg page
     * @return leave report url for the current user
     */
    public static String urlLeaveReport(int status, int order, int applType,int pg){


        // The user id is taken from ConstantsResUserVar.USER_ID_APP_USER, so the report covers
        // that user only. order is sent under the name ord.
        return "https://pro.schoolportal.example//API/Leave/Report?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                +"&status="+status
                +"&ord="
                +order
                +"&ApplType="+applType
                +"&pg="+pg;
    }
    /**
     *
     * @param status leave status
     * @param order sort order
     * @param pg page
     * @param searchBy 1 = student name, 2 = class, otherwise leave date
     * @param key student name
     * @param classesId class id, sent as 0 when userType is 3
     * @param date leave date
     * @param userType user type
     * @return leave search url
     */
    public static String urlLeaveReportSearch(int status, int order, int pg,
                                              int searchBy,String key,int classesId,String date,int userType){

        // searchBy 1 sends the encoded student name as StName, and classesId and date are ignored.
        if (searchBy==1){
            return "https://pro.schoolportal.example//API/Leave/Search?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                    +"&status="+status
                    +"&ord="+order
                    +"&pg="+pg
                    +"&SearchBy="+searchBy
                    +"&StName="+Uri.encode(key)
                    +"&UserType="+userType;
        }else if (searchBy==2){
            // For searchBy 2, userType 3 forces ClassID to 0 whatever classesId holds, so userType
            // 3 with classesId 12 sends ClassID=0. Any other user type sends classesId.
            if (userType==3){
                return "https://pro.schoolportal.example//API/Leave/Search?SchCode="
                        +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                        +"&key="+Constant.key
                        +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                        +"&status="+status
                        +"&ord="+order
                        +"&pg="+pg
                        +"&SearchBy="+searchBy
                        +"&ClassID="+0
                        +"&UserType="+userType;
            }else {
                return "https://pro.schoolportal.example//API/Leave/Search?SchCode="
                        +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                        +"&key="+Constant.key
                        +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                        +"&status="+status
                        +"&ord="+order
                        +"&pg="+pg
                        +"&SearchBy="+searchBy
                        +"&ClassID="+classesId
                        +"&UserType="+userType;
            }
        }else {
            // Every other searchBy value lands here and sends date unencoded as LeaveDate. key and
            // classesId are ignored.
            return "https://pro.schoolportal.example//API/Leave/Search?SchCode="
                    +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                    +"&key="+Constant.key
                    +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                    +"&status="+status
                    +"&ord="+order
                    +"&pg="+pg
                    +"&SearchBy="+searchBy
                    +"&LeaveDate="+date
                    +"&UserType="+userType;
        }


    }

    /**
     * Takes no arguments, because both the user id and the school code come from
     * ConstantsResUserVar.
     */
    public static String urlMyClass(){
        return "https://pro.schoolportal.example/api/Teacher/MyClass?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER;
    }

    /**
     * Always searches with SearchBy=1 and UserType=1 and sends the current user as StaffID. Only
     * the name is encoded.
     */
    public static String urlSearchStudent(String key){
        return "https://pro.schoolportal.example//API/User/Search?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&StaffID="+ConstantsResUserVar.USER_ID_APP_USER
                +"&SearchBy=1&UserType=1&Name="+Uri.encode(key);
    }

    /**
     * classId and attDate are appended without encoding.
     */
    public static String urlClassAtt(int classId,String attDate){
        return "https://pro.schoolportal.example//api/Academic/ClassAtt?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&ClassID="+classId
                +"&attdate="+attDate;
    }

    /**
     * subId is a String here and goes in raw like classId and attDate.
     */
    public static String urlSubjectAtt(int classId,String attDate,String subId){
        return "https://pro.schoolportal.example//api/Academic/SubjectAtt?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&ClassID="+classId
                +"&SubID="+subId
                +"&attdate="+attDate;
    }

    /**
     * Takes the user id as a parameter instead of reading ConstantsResUserVar, so the caller
     * chooses whose attendance is fetched for the date range.
     */
    public static String urlStudentAtt(int userId,String fromDate,String tillDate){
        return "https://pro.schoolportal.example//api/Academic/StudentAtt?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&UserID="+userId
                +"&fromdate="+fromDate
                +"&tilldate="+tillDate;
    }

    /**
     * All three user values come from ConstantsResUserVar, including USER_TYPE_APP_USER.
     */
    public static String urlLeaveApplicationStatus(){
        return "https://pro.schoolportal.example//api/leave/status?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                +"&UserType="+ConstantsResUserVar.USER_TYPE_APP_USER;
    }

    /**
     * Unlike urlLeaveApplicationStatus, the user type is passed in and no user id is sent.
     * reportId is sent as LvID.
     */
    public static String urlLeaveApplicationDelete(int reportId,int userType){
        return "https://pro.schoolportal.example//api/leave/delete?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&LvID="+reportId
                +"&UserType="+userType;
    }

    /**
     * Uses the same ConstantsResUserVar school, user id and user type values as
     * urlLeaveApplicationStatus.
     */
    public static String urlLibraryList(){
        return "https://pro.schoolportal.example//API/Library/DTL?SchCode="
                +ConstantsResUserVar.SCHOOL_CODE_APP_USER
                +"&key="+Constant.key
                +"&UserID="+ConstantsResUserVar.USER_ID_APP_USER
                +"&UserType="+ConstantsResUserVar.USER_TYPE_APP_USER;
    }

    /**
     * key comes before SchCode here, and the barcode is appended without encoding, so it must not
     * contain characters such as & or spaces.
     */
    public static String urlVerifyBarcode(String barcode){
        return "https://pro.schoolportal.example/API/Library/VerifyBarcode?key="+Constant.key+
                "&SchCode="+ConstantsResUserVar.SCHOOL_CODE_APP_USER+
                "&Barcode="+barcode;
    }

    /**
     * Identifies the book by id only and sends no user fields.
     */
    public static String urlBookDetail(int bookId){
        return "https://pro.schoolportal.example//API/Library/BookDTL?SchCode=" +
                ConstantsResUserVar.SCHOOL_CODE_APP_USER +
                "&key=" + Constant.key +
                "&BookID=" + bookId;
    }

    /**
     * The search text is encoded, and pageNo is sent as pg.
     */
    public static String urlSearchBook(String key,int pageNo){
        return "https://pro.schoolportal.example//API/Library/Search?SchCode=" +
                ConstantsResUserVar.SCHOOL_CODE_APP_USER +
                "&key=" + Constant.key +
                "&query=" + Uri.encode(key) +
                "&pg=" +pageNo;
    }

    /**
     *
     * @param context unused
     * @return  app user report url for the school
     */
    public static String urlAppUserReports(Context context){
        // Sends only the school code and key.
        return "https://pro.schoolportal.example/api/report/AppUser?SchCode=" +
                ConstantsResUserVar.SCHOOL_CODE_APP_USER +
                "&key=" + Constant.key ;
    }

    /**
     * type picks the endpoint: 1 likes a photo by photoId, 2 likes a video by videoId, and 3
     * defers to mediaType with mediaId. Ids that the chosen branch does not use are ignored. The
     * school code, user id and user type come from the arguments, not from ConstantsResUserVar.
     */
    public static String urlLikes(int type, String SchCode, String userId, String userType,
                                   int photoId, int isLike, int videoId,int mediaType,int mediaId) {
        if (type == 1) {
                return "https://pro.schoolportal.example/api/like/Photo?SchCode=" + SchCode + "&key=" + Constant.key +
                        "&UserID=" + userId +
                        "&UserType=" + userType +
                        "&Phid=" + photoId +
                        "&isLike=" + isLike;
        } else if (type == 2) {
                return "https://pro.schoolportal.example/api/like/Video?SchCode=" + SchCode + "&key=" + Constant.key +
                        "&UserID=" + userId +
                        "&UserType=" + userType +
                        "&Vid=" + videoId +
                        "&isLike=" + isLike;

        } else if (type == 3) {
            // mediaType 1 reuses the photo endpoint and 2 the video endpoint, so type 3 with
            // mediaType 1 and mediaId 7 gives the same URL as type 1 with photoId 7.
            if (mediaType==1){
                return "https://pro.schoolportal.example/api/like/Photo?SchCode=" + SchCode + "&key=" + Constant.key +
                        "&UserID=" + userId +
                        "&UserType=" + userType +
                        "&Phid=" + mediaId +
                        "&isLike=" + isLike;
            }else if (mediaType==2){
                return "https://pro.schoolportal.example/api/like/Video?SchCode=" + SchCode + "&key=" + Constant.key +
                        "&UserID=" + userId +
                        "&UserType=" + userType +
                        "&Vid=" + mediaId +
                        "&isLike=" + isLike;
            }else {
                // Any other mediaType yields an empty string, which callers must check before
                // sending a request.
                return "";
            }
        } else {
            // A type other than 1, 2 or 3 also yields an empty string.
            return "";
        }
    }

    /**
     *
     * @param type 1 = photo, 2 = video, 3 = favourite item
     * @param SchCode school code
     * @param userId user id
     * @param userType user type
     * @param photoId id used for type 1
     * @param mediaId id used for type 3
     * @param isAdd add or remove flag
     * @param videoId id used for type 2
     * @param mediaType module id sent for type 3
     * @return favourite url, or an empty string for an unknown type
     */
    public static String urlFavourites(int type, String SchCode, String userId, String userType,
                                   int photoId, int mediaId, int isAdd,int videoId,int mediaType) {
        // favId takes the id that matches type: photoId for 1, videoId for 2, and mediaId for
        // anything else. That includes unknown types, which still return an empty string below.
        int favId;
        if (type == 1) {
            favId=photoId;
        }else if (type == 2) {
            favId=videoId;
        }else {
            favId=mediaId;
        }

        // Types 1 and 2 build identical URLs with S_MdlID set to the type itself. Only favId
        // differs between them.
        if (type == 1 ) {
            return "https://pro.schoolportal.example/api/gallery/Favorite?SchCode=" + SchCode + "&key=" + Constant.key +
                    "&S_MdlID=" + type +
                    "&ID=" + favId +
                    "&UserID=" + userId +
                    "&UserType=" + userType +
                    "&isAdd=" + isAdd;
        } else if (type == 2) {
            return "https://pro.schoolportal.example/api/gallery/Favorite?SchCode=" + SchCode + "&key=" + Constant.key +
                    "&S_MdlID=" + type +
                    "&ID=" + favId +
                    "&UserID=" + userId +
                    "&UserType=" + userType +
                    "&isAdd=" + isAdd;
        } else if (type == 3) {
            // Type 3 sends mediaType as S_MdlID instead of the type, so type 3 with mediaType 2
            // and mediaId 15 gives S_MdlID=2&ID=15.
            return "https://pro.schoolportal.example/api/gallery/Favorite?SchCode=" + SchCode + "&key=" + Constant.key +
                    "&S_MdlID=" + mediaType +
                    "&ID=" + favId +
                    "&UserID=" + userId +
                    "&UserType=" + userType +
                    "&isAdd=" + isAdd;
        } else {
            return "";
        }
    }

    /**
     * type 1 lists photos, 2 lists videos and 3 lists favourites, each paged by pg. Type 3 sends
     * no user fields, and any other type returns an empty string.
     */
    public static String urlAllPhotoVideo(String SchCode, int type, int pg) {
        if (type == 1) {
            return "https://pro.schoolportal.example/api/gallery/Photo?SchCode=" + SchCode + "&key=" + Constant.key + "&pg=" + pg;
        } else if (type == 2) {
            return "https://pro.schoolportal.example/api/gallery/Video?SchCode=" + SchCode + "&key=" + Constant.key + "&pg=" + pg;
        } else if (type == 3) {
            return "https://pro.schoolportal.example/api/gallery/MyFavorite?SchCode=" + SchCode + "&key=" + Constant.key + "&pg=" + pg;
        } else {
            return "";
        }
    }

    /**
     * Only the query is encoded, and no page number is sent.
     */
    public static String urlAllSearch(String SchCode, String key) {
        return "https://pro.schoolportal.example/api/gallery/Search?SchCode=" + SchCode + "&key=" + Constant.key + "&query=" + Uri.encode(key);
    }

    /**
     * type picks the detail endpoint: 1 sends albumId as AlID, 2 sends it as VAID, and 3 drops
     * albumId and lists favourites for the given user. Other types return an empty string. Id and
     * upType are appended raw.
     */
    public static String urlAllAlbum(int type, String SchCode, String Id, String upType, String albumId, int pg) {
        if (type == 1) {
            return "https://pro.schoolportal.example/api/gallery/PhotoDTL?SchCode=" + SchCode + "&key=" + Constant.key
                    + "&AlID=" + albumId + "&UserID=" + Id + "&UserType=" + upType + "&pg=" + pg;
        } else if (type == 2) {
            return "https://pro.schoolportal.example/api/gallery/VideoDTL?SchCode=" + SchCode + "&key=" + Constant.key
                    + "&VAID=" + albumId + "&UserID=" + Id + "&UserType=" + upType + "&pg=" + pg;
        } else if (type == 3) {
            return "https://pro.schoolportal.example/api/gallery/MyFavorite?SchCode=" + SchCode + "&key=" + Constant.key
                    + "&UserID=" + Id + "&UserType=" + upType + "&pg=" + pg;
        } else {
            return "";
        }
    }
    /**
     * The school code, user id and user type all come from the caller rather than
     * ConstantsResUserVar, and no page number is sent.
     */
    public static String urlAllGallery(String SchCode, String Id, String upType) {
        return "https://pro.schoolportal.example/api/Gallery/Dtl?SchCode=" + SchCode + "&key=" + Constant.key + "&UserID=" + Id + "&UserType=" + upType;
    }
}
