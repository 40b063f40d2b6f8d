// Stand-in for the online database client's "ignore extra properties" class annotation
// (com.google.firebose.database is the renamed Firebase Realtime Database client). The stand-in
// reader always ignores JSON fields that a class does not declare.
package com.google.firebose.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i {
}
