package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截异常方法注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExceptionHook {

    /**
     * 返回指定的切点
     */
    String pointcut();

    /**
     * 拦截哪种类型的异常
     */
    String exceptionType();
}
