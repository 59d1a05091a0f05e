// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
// (library aws-android-sdk-cognitoidentityprovider): the attributes a user signs up with.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public class CognitoUserAttributes {
    final Map<String, String> attributes = new HashMap<>();

    public void addAttribute(String attributeName, String attributeValue) {
        attributes.put(attributeName, attributeValue);
    }
}
