// Stand-in for the online database client's "ignore extra properties" class annotation
// (Firebase IgnoreExtraProperties). The stand-in reader always ignores JSON fields that a class
// does not declare.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
