package moduleregistry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tab module ids under which the annotated IQfqModule class is registered. The registrations are
 * collected into vch.qqf.common.module.loaders.IQfqModuleLoader$$app_dialer.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleIds {

    String[] ids();
}
