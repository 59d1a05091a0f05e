// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (library
// play-services-auth): a Google account of this device, known by its e-mail address; its ID token
// is an unsigned JWT valid for an hour. The names and photo of the account are not known here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String email;
    private final String id;

    public GoogleSignInAccount(String email) {
        this.email = email;
        // Taken from the address's name-based UUID, so one address always maps to one id. Real ids
        // are assigned by Google.
        this.id = Long.toUnsignedString(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }

    public String getGivenName() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getIdToken() {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "accounts.google.com");
        claims.put("sub", id);
        claims.put("email", email);
        claims.put("iat", now);
        claims.put("exp", now + 3600);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // Uses alg none and leaves the signature part empty, where real Google ID tokens are
        // signed.
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
