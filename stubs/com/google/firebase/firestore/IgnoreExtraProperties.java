// Stand-in for com.google.firebase.firestore.IgnoreExtraProperties (library firebase-firestore):
// marks a model whose unknown stored fields are skipped, as the stand-in mapping always does.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
