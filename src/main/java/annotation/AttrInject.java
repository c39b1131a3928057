package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter, field or method whose value the framework hands in (a marker; no processing). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AttrInject {
}
