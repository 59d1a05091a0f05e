/*
 * Turns any failure into one reaction for the user. errorManager logs the throwable, then checks
 * the throwable and its direct cause against groups in order. Network failures open offline mode
 * or a modal, session, initialization and authorization failures open their dialogs, clock-skew
 * signature errors ask the user to fix date and time, and anything else shows a generic error
 * dialog. getThrowableMessage builds that dialog's text: errorMatcher pulls a JSON object out of
 * an AWS error message, Gson parses it, and its message is looked up as a string resource name,
 * with the throwable's own message and then a general error string as fallbacks.
 */
package com.pelnotro.label.logic.manager.error;

import android.content.res.Resources;
import android.text.TextUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoAuthenticationFailedException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.manager.exception.AppInitializationException;
import com.pelnotro.label.logic.manager.exception.AppNotAuthorizedException;
import com.pelnotro.label.logic.manager.exception.AppSessionExpiredException;
import com.pelnotro.label.logic.models.Error;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

public class AppErrorManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads before they skip the lock.
     */
    public static volatile AppErrorManager instance = null;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AppErrorManager getInstance() {
        if (instance == null) {
            synchronized (AppErrorManager.class) {
                if (instance == null) {
                    instance = new AppErrorManager();
                }
            }
        }
        return instance;
    }

    private AppErrorManager() {

    }

    /**
     * The throwable must not be null, because getCause is called on it. Only one level of cause is
     * examined, so a network error wrapped twice reaches the generic dialog instead of offline
     * handling.
     */
    public void errorManager(Throwable throwable) {
        // Logs error before
        AppExceptionManager.getInstance().logException(throwable);

        // Branch order matters: a throwable that matches several groups gets only the first, so
        // network errors win over the session and authorization checks.
        if (throwable instanceof UnknownHostException ||
                (throwable instanceof SocketTimeoutException) ||
                (throwable instanceof ConnectException) ||
                (throwable instanceof SSLException) ||
                throwable.getCause() instanceof UnknownHostException ||
                throwable.getCause() instanceof SocketTimeoutException ||
                throwable.getCause() instanceof ConnectException ||
                throwable.getCause() instanceof SSLException) {
            // The second flag is true only when the splash screen is on top, so the offline
            // handler can treat startup differently from errors raised later.
            if (ActivityUtils.getTopActivity() instanceof SplashScreen)
                AppConnectionCheck.getInstance().openOfflineModeOrModal(true, true);
            else AppConnectionCheck.getInstance().openOfflineModeOrModal(true, false);
        } else if ((throwable instanceof AppSessionExpiredException) ||
                (throwable.getCause() instanceof AppSessionExpiredException)) {
            AppDialogs.getInstance().session().show();
        } else if ((throwable instanceof AppInitializationException) ||
                (throwable.getCause() instanceof AppInitializationException)) {
            AppDialogs.getInstance().invalidAppState().show();
        } else if ((throwable instanceof AppNotAuthorizedException) ||
                (throwable instanceof com.amazonaws.services.cognitoidentity.model.NotAuthorizedException) ||
                (throwable instanceof CognitoNotAuthorizedException) ||
                (throwable instanceof CognitoAuthenticationFailedException) ||
                (throwable.getCause() instanceof AppNotAuthorizedException) ||
                (throwable.getCause() instanceof com.amazonaws.services.cognitoidentity.model.NotAuthorizedException) ||
                (throwable.getCause() instanceof CognitoNotAuthorizedException) ||
                throwable.getCause() instanceof CognitoAuthenticationFailedException) {
            // Authorization failures from the app and from Cognito reuse the same session dialog
            // shown for expired sessions.
            AppDialogs.getInstance().session().show();
        } else if (throwable instanceof AmazonServiceException) {
            final AmazonServiceException amazonClientException = (AmazonServiceException) throwable;
            // Signature errors here come from clock skew between device and server, so the user is
            // asked to fix date and time instead of seeing a raw message. A null error message
            // falls through to the generic error dialog.
            final String serviceErrorMessage = amazonClientException.getErrorMessage();
            if (serviceErrorMessage != null && (serviceErrorMessage.contains("Signature not yet current") ||
                    serviceErrorMessage.contains("Signature expired"))) {
                AppDialogs.getInstance().invalidAppDateAndTime().show();
            } else AppDialogs.getInstance().error(getThrowableMessage(throwable)).show();
        } else AppDialogs.getInstance().error(getThrowableMessage(throwable)).show();
    }

    /**
     * AmazonServiceException is checked before AmazonClientException because the SDK's service
     * exception extends the client exception, and its getErrorMessage holds the raw service text
     * rather than the composed getMessage. A null throwable skips every branch and yields the
     * general error string.
     */
    private String getThrowableMessage(final Throwable throwable) {
        Error error = null;

        // In case of an Amazon exception, parse the JSON error description
        // and use its message as the key of a string resource.
        if (throwable instanceof AmazonServiceException) {
            error = getErrorJsonData(((AmazonServiceException) throwable).getErrorMessage());
        } else if (throwable != null && throwable.getCause() instanceof AmazonServiceException) {
            error = getErrorJsonData(((AmazonServiceException) throwable.getCause()).getErrorMessage());
        } else if (throwable instanceof AmazonClientException) {
            error = getErrorJsonData(((AmazonClientException) throwable).getMessage());
        } else if (throwable != null && throwable.getCause() instanceof AmazonClientException) {
            error = getErrorJsonData(((AmazonClientException) throwable.getCause()).getMessage());
        }

        String errorDescription = null;

        // Once a JSON error is parsed, only its mapped resource text is used. If that lookup
        // fails, the empty result falls through to the general message, and the throwable's own
        // message is not tried.
        if (error != null) {
            errorDescription = getErrorMessageFromErrorMapping(error.getErrorMessage());
        } else if (throwable != null && throwable.getMessage() != null) {
            errorDescription = throwable.getMessage();
        }

        // If the found error description is empty then put
        // the default error message.
        if (TextUtils.isEmpty(errorDescription))
            errorDescription = AppApplication.getContext().getString(R.string.general_error_message);

        return errorDescription;
    }

    /**
     * Returns null for a null or empty message, or when parsing throws. errorMatcher yields an
     * empty string when no braces are found, and Gson returns null for empty input, so that case
     * also ends as null.
     */
    private Error getErrorJsonData(final String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                String errorJson = errorMatcher(errorMessage);
                return new Gson().fromJson(errorJson, Error.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return null;
    }

    /**
     * Uses a regex expression to extract from the given error string the searching string (error description).
     *
     * @param input The given error string to search into.
     * @return The found description.
     */
    private String errorMatcher(final String input) {
        // Stays empty when the input is null, has no match or the regex throws.
        String result = "";

        if (input != null) {
            try {
                final String regex = "\\{           # Match an opening brace.                              \n" +
                        "(?:           # Match either...                                      \n" +
                        " \"           #  a quoted string,                                    \n" +
                        " (?:          #  which may contain either...                         \n" +
                        "  \\\\.       #   escaped characters                                 \n" +
                        " |            #  or                                                  \n" +
                        "  [^\"\\\\]   #   any other characters except quotes and backslashes \n" +
                        " )*           #  any number of times,                                \n" +
                        " \"           #  and ends with a quote.                              \n" +
                        "|             # Or match...                                          \n" +
                        " [^\"{}]*     #  any number of characters besides quotes and braces. \n" +
                        ")*            # Repeat as needed.                                    \n" +
                        "\\}           # Then match a closing brace.";

                // COMMENTS mode makes the pattern ignore its own whitespace and the text after
                // each #. Braces may not nest inside the object, so in Error: {"a":"b"} more the
                // match is {"a":"b"}, while {"a":{"b":1}} matches only the inner {"b":1}.
                final Pattern pattern = Pattern.compile(regex, Pattern.COMMENTS);
                Matcher matcher = pattern.matcher(input);

                // Only the first matching object is used; group 0 is the whole match, braces
                // included.
                if (matcher.find()) {
                    result = matcher.group(0);
                    result = result.trim().replace("error: ", "");
                }
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return result;
    }

    /**
     * Gets the available error messages based on the string key received from the request.
     *
     * @param key The string key to match with a message.
     * @return Message String.
     */
    private String getErrorMessageFromErrorMapping(final String key) {
        // Stays empty when the key is empty or the lookup throws.
        String error = "";

        if (!TextUtils.isEmpty(key)) {
            try {
                // getIdentifier returns 0 when no string resource has that name, and getString(0)
                // then throws, which is caught here. An unknown key, such as a plain sentence,
                // therefore ends as an empty string.
                Resources resources = AppApplication.getCompactActivity().getResources();
                int errorResourceId = resources.getIdentifier(key, "string",
                        AppApplication.getCompactActivity().getPackageName());
                error = resources.getString(errorResourceId);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return error;
    }

    /**
     * Gives the same text the generic error dialog would show, without showing a dialog or logging
     * the throwable.
     */
    public String getErrorAsString(final Throwable throwable) {
        return getThrowableMessage(throwable);
    }
}
