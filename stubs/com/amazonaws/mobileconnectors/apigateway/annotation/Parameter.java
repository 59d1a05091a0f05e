// Stand-in for com.amazonaws.mobileconnectors.apigateway.annotation.Parameter (library
// aws-android-sdk-apigateway-core): where an argument goes ("path", "query" or "header") and under
// which name; an argument without it is the JSON body.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    String name();

    String location() default "query";
}
