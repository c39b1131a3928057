package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter the framework never passes as null (a marker; no processing). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AdInstance {
}
