/*
 * Tests the dialogs for adding a subscriber card: choose the club's card, give an email, then
 * enter the code sent to it. add and enterCode walk through these dialogs and are package-visible
 * so other tests can reuse them. The server starts with SubscriberCardsFragmentTest.CODES as its
 * data.
 */
package com.pelnotro.label.gui.view.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragmentTest;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrgSubscribeContentTest {

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * An email other than the account's, and a wrong code, each get their own error dialog and add
     * no card row. Resending then stores a new code different from 48213, and entering that code
     * shows the card.
     */
    @Test
    public void anotherEmailOrAWrongCodeIsRefusedAndANewCodeCanBeSent() throws Exception {
        MainScreen main = RewardsRun.start(SubscriberCardsFragmentTest.CODES);
        SubscriberCardsFragment cards = RewardsRun.open(main, "Cards", SubscriberCardsFragment.class);
        RewardsRun.shows(cards.getView(), "Subscriber cards add button");

        add(cards, "hugo@fans.example", "48213");
        RewardsRun.dialog("Subscriber card email not found");
        // A null email keeps the address the dialog offers, so only the code is wrong here.
        add(cards, null, "11111");
        RewardsRun.dialog("Subscriber card code not found");
        assertEquals(0, StandInServer.rows("user_subscriber_cards").size());

        MainRun.tap(cards.getView(), "Subscriber cards add button");
        MainRun.tap(RewardsRun.dialog("Season ticket holder"), "Subscriber cards resend");
        MainRun.tap(RewardsRun.dialog("A code was sent to lea@fans.example."), "Finish");
        String code = StandInServer.rows("subscriber_card_codes").get(0).get("code").getAsString();
        assertNotEquals("48213", code);
        MainRun.tap(RewardsRun.dialog("Season ticket holder"), "Next");
        enterCode(code);
        RewardsRun.shows(cards.getView(), "Season ticket holder", "Léa Martin");
    }

    /** Adds a card from the tile: the club's card, this email (or the one it offers), this code. */
    static void add(SubscriberCardsFragment cards, String email, String code) {
        MainRun.tap(cards.getView(), "Subscriber cards add button");
        View chooseCard = RewardsRun.dialog("Season ticket holder");
        if (email != null) {
            ((TextView) chooseCard.findViewById(R.id.subscriber_card_email)).setText(email);
        }
        MainRun.tap(chooseCard, "Next");
        enterCode(code);
    }

    /**
     * Expects the code dialog to be the one showing, and asserts that its Next button was found
     * and tapped.
     */
    static void enterCode(String code) {
        View enterCode = RewardsRun.dialog("Subscriber cards add code info");
        ((TextView) enterCode.findViewById(R.id.subscriber_card_code)).setText(code);
        assertTrue(MainRun.tap(enterCode, "Next"));
    }
}
