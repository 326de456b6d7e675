/*
 * Tests the favourites dashboard end to end. HomeTabActivity's fragment fetches the list over HTTP
 * from a FavoriteServer on a local port, which is fed from favorites.tsv and accepts only the
 * SESSION header. Before each test, the base URL property points ApiClient at the server and the
 * session and the board, medium and class ids are stored; those ids pick what comes back. The
 * tests cover the loaded list, an empty answer, a refused session, the details round trip, reloads
 * and unreachable servers.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.Screens;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavoriteQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyQuestionAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.List;

import appserver.FavoriteServer;

@RunWith(RobolectricTestRunner.class)
public class MyFavrouitQuestionFragmentTest {
    /**
     * The only header the server accepts; any other stored header is refused.
     */
    private static final String SESSION = "Bearer session";
    private static FavoriteServer server;
    private HomeTabActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getPort.
        server = new FavoriteServer(0, SESSION, Paths.get("stubs/appserver/favorites.tsv"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // ApiClient reads this property on each getClient call, so it must be set before the
        // screen builds its client.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
        // Cleared so that the visit count reflects only the controller the screen under test
        // creates.
        SplashActivity.fireBaseDataController = null;
        Screens.store(Preference.KEY_HEADER, SESSION);
        Screens.store(Preference.KEY_BOARD_ID, "1");
        Screens.store(Preference.KEY_MEDIUM_ID, "1");
        // Board 1, medium 1 and class 10 select two subjects; tests change one id to pick other
        // data.
        Screens.store(Preference.KEY_CLASS_ID, "10");
    }

    @After
    public void forgetServer() {
        // Removed so that later tests fall back to BASE_URL.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** Runs the main thread until the "please wait" dialog has closed. */
    private static void awaitAnswer() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        // Must be called right after a request starts, while the newest dialog is that request's
        // ProgressDialog.
        assertTrue(progress instanceof ProgressDialog);
        // Runs at most 500 rounds of 10 ms, about 5 seconds. Each round lets the HTTP thread work
        // and then runs the callbacks that ApiClient posted to the main looper.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
    }

    private MyFavrouitQuestionFragment openHome() throws InterruptedException {
        // setup runs onCreate, which adds the fragment and so starts the first request.
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        awaitAnswer();
        return (MyFavrouitQuestionFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void listsSubjectsWithIconsAndIndexes() throws Exception {
        MyFavrouitQuestionFragment fragment = openHome();

        assertEquals(2, fragment.myQuestions.size());
        assertEquals("Physics", fragment.myQuestions.get(0).getSubject());
        assertEquals("http://portal.example/Upload/Subject_Syllabus/7/Syllabus_icon_7.jpg", fragment.myQuestions.get(0).getImage());
        List<FavoriteQuestion> physics = fragment.myQuestions.get(0).getMyQuestioAndAnswers();
        for (int i = 0; i < physics.size(); i++) {
            assertEquals(i, physics.get(i).getIndex());
        }
        assertEquals(3, physics.size());
        // Numbering restarts per subject: Physics runs 0, 1, 2, and the first Chemistry question
        // is 0 again.
        assertEquals(0, fragment.myQuestions.get(1).getMyQuestioAndAnswers().get(0).getIndex());
        RecyclerView list = home.findViewById(R.id.recyclerView_question);
        TextView chemistry = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSubject);
        assertEquals("Chemistry", chemistry.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(1, Screens.visits());
    }

    @Test
    public void noFavouritesShowsNoData() throws Exception {
        // Class 11 has no favourites, so the answer's list is empty.
        Screens.store(Preference.KEY_CLASS_ID, "11");
        MyFavrouitQuestionFragment fragment = openHome();

        assertTrue(fragment.myQuestions.isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.noDataFound).getVisibility());
    }

    @Test
    public void refusedSessionLogsOut() throws Exception {
        Screens.store(Preference.KEY_HEADER, "Bearer expired");
        openHome();

        // A refusal is expected to log out as Utility.logout does: stored values are cleared, so
        // the header reads "", and SplashActivity starts in a new task.
        assertEquals("", Preference.getInstance(home).getHeader());
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void subjectOpensDetailsAndReturnReloads() throws Exception {
        openHome();
        RecyclerView list = home.findViewById(R.id.recyclerView_question);
        // A row click must start the details screen for a result; peek reads that request without
        // consuming it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailsIntent = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(MyFavoriteQuestionDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());

        // Started from the captured intent, so the details screen receives the subject and favList
        // extras the fragment put there.
        MyFavoriteQuestionDetailsActivity details = Robolectric.buildActivity(MyFavoriteQuestionDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("Physics", ((TextView) details.findViewById(R.id.tvTitleHeader)).getText().toString());
        RecyclerView questions = details.findViewById(R.id.recyclerView_favorite);
        assertEquals(3, questions.getAdapter().getItemCount());
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSeeAnswer).performClick();
        TextView answer = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("About 300,000 km/s.", answer.getText().toString());
        details.findViewById(R.id.im_back).performClick();
        assertTrue(details.isFinishing());

        // The stand-in holds only Chemistry for medium 2, so the reload shows where the list came from.
        Screens.store(Preference.KEY_MEDIUM_ID, "2");
        // Any result, even RESULT_CANCELED, must make the fragment reload, which opens a new
        // progress dialog for awaitAnswer.
        shadowOf(home).receiveResult(detailsIntent, Activity.RESULT_CANCELED, null);
        awaitAnswer();
        MyFavrouitQuestionFragment fragment = (MyFavrouitQuestionFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(1, fragment.myQuestions.size());
        assertEquals("Chemistry", fragment.myQuestions.get(0).getSubject());
    }

    @Test
    public void returnWithNoFavouritesLeftEmptiesRows() throws Exception {
        MyFavrouitQuestionFragment fragment = openHome();
        Screens.store(Preference.KEY_CLASS_ID, "11");
        // Called directly with the adapter's request code and RESULT_OK, without going through a
        // details screen.
        fragment.onActivityResult(MyQuestionAdapter.REQUEST_FOR_ACTIVITY_CODE, Activity.RESULT_OK, null);
        awaitAnswer();

        RecyclerView list = home.findViewById(R.id.recyclerView_question);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.noDataFound).getVisibility());
    }

    @Test
    public void failedReloadLeavesNoStaleRows() throws Exception {
        MyFavrouitQuestionFragment fragment = openHome();
        // Binding to a free port and closing the socket at once leaves an address where
        // connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        // The fragment's API object was built with the old address, so it is replaced to reach the
        // closed port.
        fragment.apiInterface = ApiClient.getClient().create(RfApi.class);
        fragment.onRetryClick();
        awaitAnswer();

        // A failed reload must clear the rows shown before it.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView_question)).getChildCount());
    }

    @Test
    public void unreachableServerKeepsList() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        MyFavrouitQuestionFragment fragment = openHome();

        assertTrue(fragment.myQuestions.isEmpty());
        // Failure differs from an empty answer: the list stays empty, yet the no-data view stays
        // hidden.
        assertEquals(View.GONE, home.findViewById(R.id.noDataFound).getVisibility());
    }
}
