/*
 * Checks the social screen on two posts. The first test checks that the screen lists both, that
 * tapping a post's image preview opens a sheet with the whole post and its link, and that tapping
 * the link starts a view of it. The second test gives the organization a single network handle and
 * checks that its tab selects the second pager page, which holds only that network's post. Posts
 * are read back as on-screen texts after waiting for them to load.
 */
package com.pelnotro.label.gui.fragments.menu.nav_social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.MenuRun;
import com.pelnotro.label.gui.fragments.menu.nav_social.sheet.SocialSheetFragment;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {

    /**
     * The twitter post has the later timestamp, two images and a link; the facebook post has no
     * attachments.
     */
    private static final String POSTS = "{\"social_posts\": ["
            + "{\"org_id\": \"lourugby\", \"post_id\": \"tw-2\", \"social\": \"twitter\", \"message\": \"Open training\", \"timestamp\": 1735100000,"
            + " \"attachments\": [{\"type\": \"image\", \"asset_url\": \"social/one.jpg\"}, {\"type\": \"image\", \"asset_url\": \"social/two.jpg\"},"
            + " {\"type\": \"link\", \"asset_url\": \"https://tickets.club.example/training\"}]},"
            + "{\"org_id\": \"lourugby\", \"post_id\": \"fb-1\", \"social\": \"facebook\", \"message\": \"Kit launch\", \"timestamp\": 1735000000}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void socialListsThePostsAndTheSheetShowsAllOfAPostsMedia() throws Exception {
        MainScreen main = MenuRun.main(MenuRun.LEA, POSTS);
        Fragment social = MenuRun.open(main, "social");
        // Waits for the second post, then expects the first one to be shown along with it.
        assertTrue(AppRun.await(() -> AppRun.texts(social.getView()).contains("Kit launch")));
        assertTrue(AppRun.texts(social.getView()).contains("Open training"));

        // Two pictures and a link: the preview opens the sheet with the whole post.
        View preview = MainRun.find(social.getView(), "Open training").getRootView().findViewById(R.id.item_container_image_one);
        ((View) preview.getParent()).performClick();
        // A one-element array lets the lambda keep the sheet it finds; the wait also needs the
        // sheet's view to exist before its texts are read.
        SocialSheetFragment[] sheet = new SocialSheetFragment[1];
        assertTrue(AppRun.await(() -> (sheet[0] = (SocialSheetFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SocialSheetFragment).findFirst().orElse(null)) != null && sheet[0].getView() != null));
        List<String> shown = AppRun.texts(sheet[0].getView());
        assertTrue(shown.contains("Open training"));
        // The link attachment shows as its own text in the sheet.
        assertTrue(shown.contains("https://tickets.club.example/training"));

        MenuRun.click(sheet[0].getView(), "https://tickets.club.example/training");
        // Tapping the link starts an activity whose data string is the link itself.
        Intent opened = AppRun.nextStarted();
        assertEquals("https://tickets.club.example/training", opened.getDataString());
    }

    @Test
    public void aNetworkTabOfTheOrganizationShowsThatNetworksPostsOnly() throws Exception {
        // The organization lists only a facebook handle, which gives that network its own tab.
        MainScreen main = MenuRun.main(MenuRun.LEA, POSTS, MenuRun.organization("{\"urls\": {\"social\": {\"facebook\": \"exampleclub\"}}}"));
        Fragment social = MenuRun.open(main, "social");
        assertTrue(AppRun.await(() -> AppRun.texts(social.getView()).contains("Open training")));

        MenuRun.click(social.getView(), main.getString(R.string.social_facebook));
        ViewPager2 pager = social.getView().findViewById(R.id.view_pager);
        // Choosing the tab sets the pager to page 1 right away, with no wait.
        assertEquals(1, pager.getCurrentItem());
        // The pager keeps the pages it made in the order it made them: the Facebook tab's is the second.
        assertTrue(AppRun.await(() -> pager.getChildCount() == 2 && AppRun.texts(pager.getChildAt(1)).contains("Kit launch")));
        // That network's page leaves out the other network's post.
        assertFalse(AppRun.texts(pager.getChildAt(1)).contains("Open training"));
    }
}
