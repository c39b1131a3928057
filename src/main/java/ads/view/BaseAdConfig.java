package ads.view;

/** 广告位配置的基类，保存构建时传入的父级 id */
public abstract class BaseAdConfig {

    private final String parentId;

    protected BaseAdConfig(BaseBuilder builder) {
        this.parentId = builder.parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public abstract static class BaseBuilder {
        private final String parentId;

        protected BaseBuilder(String parentId) {
            this.parentId = parentId;
        }

        public abstract BaseAdConfig build();
    }
}
