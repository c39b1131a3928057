package u3935;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter or return value that is never null (a marker; no processing). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface u842_2 {
}
