/*
 * Covers the subscriber cards tab from the rewards screens. To add a card, the test chooses it,
 * enters the code tied to the user's email and sees it with its QR code; it then deletes the card
 * behind a confirmation. Each step is checked both on screen and in the server's
 * user_subscriber_cards table through StandInServer.rows. A second test starts with one card
 * already saved and checks that deleting it keeps the card added after the list loaded.
 */
package com.pelnotro.label.gui.fragments.menu.nav_subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsRun;
import com.pelnotro.label.gui.screens.main.MainRun;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.support.AppRun;
import com.telranor.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriberCardsFragmentTest {

    /** The club's season card, whose code for Léa's email is 48213. */
    public static final String CODES = "{\"subscriber_card_codes\": [{\"org_id\": \"lourugby\", \"card_id\": \"card-season\", \"email\": \"lea@fans.example\", \"code\": \"48213\","
            + " \"owner\": {\"code\": \"48213\", \"firstname\": \"Léa\", \"lastname\": \"Martin\", \"subscriber_id\": \"SUB-0001\", \"output_value\": \"SUB-0001\"}}]}";

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void cardIsAddedWithTheCodeSentToTheEmailAndShownWithItsQrCode() throws Exception {
        MainScreen main = RewardsRun.start(CODES);
        SubscriberCardsFragment cards = RewardsRun.open(main, "Cards", SubscriberCardsFragment.class);
        // With no saved card, the tab shows its empty state and the add button.
        RewardsRun.shows(cards.getView(), "No data cards title", "Subscriber cards add button");

        MainRun.tap(cards.getView(), "Subscriber cards add button");
        View chooseCard = RewardsRun.dialog("Season ticket holder");
        // The choose-card dialog is filled with the signed-in user's email, the one that the code
        // in CODES is kept for.
        assertEquals("lea@fans.example", ((TextView) chooseCard.findViewById(R.id.subscriber_card_email)).getText().toString());
        MainRun.tap(chooseCard, "Next");
        View enterCode = RewardsRun.dialog("Subscriber cards add code info");
        View next = MainRun.find(enterCode, "Next");
        ((TextView) enterCode.findViewById(R.id.subscriber_card_code)).setText("4821");
        // Four digits of the five-digit code leave Next disabled; the full code enables it.
        assertFalse(next.isEnabled());
        ((TextView) enterCode.findViewById(R.id.subscriber_card_code)).setText("48213");
        assertTrue(next.isEnabled());
        MainRun.tap(enterCode, "Next");

        // The new card shows the owner's name taken from the code's owner, and the subscriber_id
        // after Card ID.
        RewardsRun.shows(cards.getView(), "Season ticket holder", "Léa Martin", "Card ID: SUB-0001", "Stand", "North");
        assertFalse(AppRun.texts(cards.getView()).contains("No data cards title"));
        // Adding the card also wrote it to the server, keyed by its card_id.
        assertEquals("card-season", StandInServer.rows("user_subscriber_cards").get(0).get("card_id").getAsString());
        // The QR code carries the owner's output_value.
        assertEquals("SUB-0001", RewardsRun.qrCode(cards.getView().findViewById(R.id.card_qr_code)));

        MainRun.tap(cards.getView(), "Subscriber cards delete");
        MainRun.tap(RewardsRun.dialog("Subscriber cards delete question"), "Yes");
        RewardsRun.shows(cards.getView(), "No data cards title");
        // The delete removed the server row as well as the card on screen.
        assertEquals(0, StandInServer.rows("user_subscriber_cards").size());
    }

    @Test
    public void removingACardKeepsTheCardAddedAfterTheListLoaded() throws Exception {
        // Two card definitions, codes for both, and the member card already saved for the
        // signed-in identity. The replace swaps the closing text of CODES for a second code entry,
        // so it relies on CODES ending with exactly that text.
        MainScreen main = RewardsRun.start(
                "{\"subscriber_cards\": [{\"id\": \"card-season\", \"org_id\": \"lourugby\", \"name\": \"Season ticket holder\", \"output_type\": \"qrcode\"},"
                        + " {\"id\": \"card-member\", \"org_id\": \"lourugby\", \"name\": \"Club member\", \"output_type\": \"qrcode\"}]}",
                CODES.replace("}}]}", "}}, {\"org_id\": \"lourugby\", \"card_id\": \"card-member\", \"email\": \"lea@fans.example\", \"code\": \"77120\","
                        + " \"owner\": {\"code\": \"77120\", \"firstname\": \"Léa\", \"lastname\": \"Martin\", \"subscriber_id\": \"MEM-0001\", \"output_value\": \"MEM-0001\"}}]}"),
                "{\"user_subscriber_cards\": [{\"identity_id\": \"" + MainRun.IDENTITY + "\", \"org_id\": \"lourugby\", \"card_id\": \"card-member\","
                        + " \"code\": \"77120\", \"email\": \"lea@fans.example\"}]}");
        SubscriberCardsFragment cards = RewardsRun.open(main, "Cards", SubscriberCardsFragment.class);
        // The saved member card shows as soon as the tab opens.
        RewardsRun.shows(cards.getView(), "Club member", "Card ID: MEM-0001");

        // The season card, first in the club's list, is chosen by default.
        MainRun.tap(cards.getView(), "Subscriber cards add button");
        MainRun.tap(RewardsRun.dialog("Season ticket holder"), "Next");
        View enterCode = RewardsRun.dialog("Subscriber cards add code info");
        ((TextView) enterCode.findViewById(R.id.subscriber_card_code)).setText("48213");
        MainRun.tap(enterCode, "Next");
        // The added season card shows next to the member card loaded at the start.
        RewardsRun.shows(cards.getView(), "Club member", "Season ticket holder");

        // The member card comes first, so its delete button is the first one.
        MainRun.tap(cards.getView(), "Subscriber cards delete");
        MainRun.tap(RewardsRun.dialog("Subscriber cards delete question"), "Yes");
        // Waits for the member card to go first: the season card already shows, so the checks
        // below could pass before the delete takes effect.
        assertTrue(MainRun.await(() -> !AppRun.texts(cards.getView()).contains("Club member")));
        RewardsRun.shows(cards.getView(), "Season ticket holder", "Card ID: SUB-0001");
        assertFalse(AppRun.texts(cards.getView()).contains("No data cards title"));
        // The one row left on the server is the season card.
        assertEquals("card-season", StandInServer.rows("user_subscriber_cards").get(0).get("card_id").getAsString());
    }
}
