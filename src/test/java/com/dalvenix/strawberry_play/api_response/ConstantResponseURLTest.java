/*
 * Pins down the request URLs that ConstantResponseURL builds from Constant.key and from the
 * signed-in user's values, which setUp writes into ConstantsResUserVar. It checks which query
 * parameters each builder adds in each mode, how typed text is percent-encoded, and that an
 * unknown mode gives an empty string rather than a URL.
 */
package com.dalvenix.strawberry_play.api_response;

import static org.junit.Assert.assertEquals;

import com.dalvenix.strawberry_play.global.ConstantsResUserVar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantResponseURLTest {

    /**
     * Every expected URL starts with this host, and each test writes out the rest of the path in
     * full, because some paths begin "/API/" and others begin "api/".
     */
    private static final String API = "https://pro.schoolportal.example/";

    @Before
    public void setUp() {
        // These static fields are shared by every builder; setting them before each test keeps the
        // expected strings independent of test order.
        ConstantsResUserVar.SCHOOL_CODE_APP_USER = "GVH042";
        ConstantsResUserVar.USER_ID_APP_USER = 7;
    }

    @Test
    public void conversationSearchSendsQueryOnlyForSearchBy5() {
        String conversation = API + "/API/Message/Conversation?SchCode=GVH042&key=portal-app&SearchBy=";
        // Only SearchBy 5 sends the query; with SearchBy 1 the same "fees" is dropped, leaving
        // FromDate, TillDate and pg.
        assertEquals(conversation + "5&FromDate=a&TillDate=b&query=fees&pg=2", ConstantResponseURL.urlConversationSearch(5, "a", "b", "fees", 2));
        assertEquals(conversation + "1&FromDate=a&TillDate=b&pg=2", ConstantResponseURL.urlConversationSearch(1, "a", "b", "fees", 2));
    }

    @Test
    public void typedTextAndCredentialsAreSentEncoded() {
        // Username and password are percent-encoded, with a space as %20, so "p&w=1#" becomes
        // p%26w%3D1%23 and stays inside the single Password value.
        assertEquals(API + "api/user/Authenticate?SchCode=GVH042&key=portal-app&username=asha%20rao&Password=p%26w%3D1%23",
                ConstantResponseURL.urlAutheticationForAddAcc("GVH042", "asha rao", "p&w=1#"));
        assertEquals(API + "/API/Message/Conversation?SchCode=GVH042&key=portal-app&SearchBy=5&FromDate=a&TillDate=b&query=fees%20%26%20dues&pg=2",
                ConstantResponseURL.urlConversationSearch(5, "a", "b", "fees & dues", 2));
        assertEquals(API + "/API/Library/Search?SchCode=GVH042&key=portal-app&query=war%20%26%20peace&pg=1",
                ConstantResponseURL.urlSearchBook("war & peace", 1));
        // urlAllSearch uses the school code passed to it, "S", and not the one in
        // ConstantsResUserVar.
        assertEquals(API + "api/gallery/Search?SchCode=S&key=portal-app&query=sports%20day",
                ConstantResponseURL.urlAllSearch("S", "sports day"));
        // urlSearchStudent sends the user id from setUp as StaffID and fixes SearchBy and UserType
        // at 1.
        assertEquals(API + "/API/User/Search?SchCode=GVH042&key=portal-app&StaffID=7&SearchBy=1&UserType=1&Name=Asha%20Rao",
                ConstantResponseURL.urlSearchStudent("Asha Rao"));
    }

    @Test
    public void conversationFilterSendsNamesAndSearchKeyByWhichAreGiven() {
        String filter = API + "/API/Message/Filter?SchCode=GVH042&key=portal-app&FromDate=a&TillDate=b&Sender=1&Recipient=2";
        // The search word, the sender name and the receiver name are each optional, and an empty
        // value is left out, as in these first five cases.
        assertEquals(filter + "&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "", "", "", 3));
        assertEquals(filter + "&SenderName=Asha&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "", "Asha", "", 3));
        assertEquals(filter + "&SenderName=Asha&ReceiverName=Ravi&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "", "Asha", "Ravi", 3));
        // When both are given, hasword comes before ReceiverName.
        assertEquals(filter + "&hasword=fees&ReceiverName=Ravi&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "fees", "", "Ravi", 3));
        assertEquals(filter + "&hasword=fees&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "fees", "", "", 3));
        // With a receiver name alone, the expected URL also carries empty SenderName and hasword
        // parameters, in this exact order.
        assertEquals(filter + "&SenderName=&ReceiverName=Ravi&hasword=&pg=3", ConstantResponseURL.urlConversationFilter(1, 2, "a", "b", "", "", "Ravi", 3));
    }

    @Test
    public void leaveReportSearchSendsStudentNameClassOrDate() {
        // status, ord and pg come from the first three arguments (1, 0, 1), and SearchBy chooses
        // whether the student name, the class id or the date follows.
        String search = API + "/API/Leave/Search?SchCode=GVH042&key=portal-app&UserID=7&status=1&ord=0&pg=1&SearchBy=";
        assertEquals(search + "1&StName=Asha&UserType=1", ConstantResponseURL.urlLeaveReportSearch(1, 0, 1, 1, "Asha", 9, "d", 1));
        // With SearchBy 2, a user of type 3 sends ClassID=0 instead of the given 9, while a type-1
        // user sends 9.
        assertEquals(search + "2&ClassID=0&UserType=3", ConstantResponseURL.urlLeaveReportSearch(1, 0, 1, 2, "Asha", 9, "d", 3));
        assertEquals(search + "2&ClassID=9&UserType=1", ConstantResponseURL.urlLeaveReportSearch(1, 0, 1, 2, "Asha", 9, "d", 1));
        assertEquals(search + "3&LeaveDate=d&UserType=1", ConstantResponseURL.urlLeaveReportSearch(1, 0, 1, 3, "Asha", 9, "d", 1));
    }

    @Test
    public void likesGoToPhotoOrVideoWithTheTypesId() {
        String like = API + "api/like/%s?SchCode=S&key=portal-app&UserID=u&UserType=t&%s&isLike=1";
        // Type 1 likes photo 10 and type 2 likes video 20. Type 3 uses id 30 and picks Photo or
        // Video by the eighth argument, 1 or 2.
        assertEquals(String.format(like, "Photo", "Phid=10"), ConstantResponseURL.urlLikes(1, "S", "u", "t", 10, 1, 20, 0, 30));
        assertEquals(String.format(like, "Video", "Vid=20"), ConstantResponseURL.urlLikes(2, "S", "u", "t", 10, 1, 20, 0, 30));
        assertEquals(String.format(like, "Photo", "Phid=30"), ConstantResponseURL.urlLikes(3, "S", "u", "t", 10, 1, 20, 1, 30));
        assertEquals(String.format(like, "Video", "Vid=30"), ConstantResponseURL.urlLikes(3, "S", "u", "t", 10, 1, 20, 2, 30));
        // Any other type, or an eighth argument of 3 with type 3, gives an empty string.
        assertEquals("", ConstantResponseURL.urlLikes(3, "S", "u", "t", 10, 1, 20, 3, 30));
        assertEquals("", ConstantResponseURL.urlLikes(4, "S", "u", "t", 10, 1, 20, 1, 30));
    }

    @Test
    public void favouritesSendTheTypesModuleAndId() {
        String favourite = API + "api/gallery/Favorite?SchCode=S&key=portal-app&S_MdlID=%d&ID=%d&UserID=u&UserType=t&isAdd=1";
        // S_MdlID is 1 with the photo id 10 for type 1 and 2 with the video id 20 for type 2; type
        // 3 sends the last argument, 5, with ID 30.
        assertEquals(String.format(favourite, 1, 10), ConstantResponseURL.urlFavourites(1, "S", "u", "t", 10, 30, 1, 20, 5));
        assertEquals(String.format(favourite, 2, 20), ConstantResponseURL.urlFavourites(2, "S", "u", "t", 10, 30, 1, 20, 5));
        assertEquals(String.format(favourite, 5, 30), ConstantResponseURL.urlFavourites(3, "S", "u", "t", 10, 30, 1, 20, 5));
        assertEquals("", ConstantResponseURL.urlFavourites(4, "S", "u", "t", 10, 30, 1, 20, 5));
    }

    @Test
    public void allPhotoVideoListsPhotosVideosOrFavourites() {
        String gallery = API + "api/gallery/%s?SchCode=S&key=portal-app&pg=2";
        // Modes 1 to 3 select the Photo, Video and MyFavorite lists and pass pg unchanged; mode 4
        // gives an empty string.
        assertEquals(String.format(gallery, "Photo"), ConstantResponseURL.urlAllPhotoVideo("S", 1, 2));
        assertEquals(String.format(gallery, "Video"), ConstantResponseURL.urlAllPhotoVideo("S", 2, 2));
        assertEquals(String.format(gallery, "MyFavorite"), ConstantResponseURL.urlAllPhotoVideo("S", 3, 2));
        assertEquals("", ConstantResponseURL.urlAllPhotoVideo("S", 4, 2));
    }
}
