/*
 * Builds a one-field form in code. On OK with a well-formed address, it stores the email, posts it
 * as the user to the events server, and swaps itself for a MainPlayerFragment in the same
 * container. It hands over its own arguments unchanged, so the player starts as it would have. No
 * back-stack entry is added, so Back does not return to the form.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Shown instead of the player until the user accepts the terms of use by giving an email: the
 * email is kept (so the terms are not asked again), sent to the events server, and the player
 * comes back with the same arguments.
 */
public class CGUFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        final EditText email = new EditText(context);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button accept = new Button(context);
        accept.setText(android.R.string.ok);
        // Surrounding spaces are trimmed before the check, so an address typed with a trailing
        // space still passes.
        accept.setOnClickListener(v -> onAccept(email.getText().toString().trim()));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(email);
        layout.addView(accept);
        return layout;
    }

    private void onAccept(String email) {
        // A malformed address is ignored without feedback, and the form stays up.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return;
        }
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The password is passed as null, so createOrUpdateUser falls back to the saved one.
        LocalStorageManager.savePreference(getContext(), "email", email);
        APICallMethods.createOrUpdateUser(getContext(), args.getString("vogoEventsBaseUrl", getString(R.string.events_server_url)), email, null);

        Fragment player = new MainPlayerFragment();
        player.setArguments(args);
        // The container is found as the parent of this fragment's view, so this must run while the
        // view is attached. The player takes this fragment's place under
        // MainPlayerFragment.FRAGMENT_TAG.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(((ViewGroup) getView().getParent()).getId(), player, MainPlayerFragment.FRAGMENT_TAG)
                .disallowAddToBackStack()
                .commit();
    }
}
