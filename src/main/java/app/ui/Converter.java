package app.ui;

/**
 * 数据转换接口定义
 *
 * @param <T> 输入数据类型
 * @param <R> 输出数据类型
 */
public abstract interface Converter<T, R> {
    /**
     * 执行数据转换
     *
     * @param processingResult 输入数据对象
     * @return 转换后的数据对象
     */
    R convert(T processingResult);
}
