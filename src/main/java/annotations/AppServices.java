package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter that may be null (a marker; no processing). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AppServices {
}
