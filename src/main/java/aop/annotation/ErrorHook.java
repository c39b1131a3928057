package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述一个方法作为错误处理
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ErrorHook {

    /**
     * 描述切点名字
     */
    String pointcut();

    /**
     * 错误信息
     */
    String message();

    /**
     * 是否作为错误处理
     */
    boolean isError();
}
