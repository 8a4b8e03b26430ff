/*
 * Holds a response with a status code, a message, a ModelBean payload and an ExtBean of extra
 * strings, exposed only through getters and setters. No method computes anything. An int reads 0,
 * a boolean false and an object null until it is set, so an absent value looks the same as a zero.
 * Several fields are typed Object or List<?>, so this class fixes no shape for their contents.
 * @Keep stops code shrinking from removing or renaming these classes and members, so the names
 * stay as written at runtime.
 */
package com.pririrex.ydl.active;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

/**
 * model and ext are null until set, so check them before reading any nested field.
 */
@Keep
public class ActiveInitBean implements IData {

    /**
     * 状态码
     */
    private int status;

    /**
     * 提示
     */
    private String msg;

    /**
     * 业务参数
     */
    private ModelBean model;

    /**
     * ExtBean holds only three strings: ts, token and systime.
     */
    private ExtBean ext;

    /**
     * Returns 0 when the value was never set, which cannot be told apart from a real 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    /**
     * Of the 37 fields here, the ints and booleans default to 0 and false. The Object and List<?>
     * fields need a runtime type check before any cast. The nested bean fields stay null until
     * set.
     */
    @Keep
    public static class ModelBean {

        private int adTurn;

        private String aid;

        private String channel;

        /**
         * platform_str is a String and platform is a List<?>. They are separate fields, and
         * setting one does not change the other.
         */
        private String platform_str;

        /**
         * The getter returns the held list itself, not a copy, so a caller that edits it changes
         * this bean.
         */
        private List<String> infos;

        private List<?> platform;

        private String barrel;

        private String backupField;

        /**
         * aft, ft and ftSign are independent strings; this class derives none of them from
         * another.
         */
        private String aft;

        private String ft;

        /**
         * csite and channel also appear in DimensionBean. The two copies are separate fields that
         * nothing here keeps in step.
         */
        private String csite;

        private String ftSign;

        private String activity_platform;

        /**
         * exAdTurn and adTurn are stored separately; setting one leaves the other as it was.
         */
        private int exAdTurn;

        private int isForceWaterfall;

        private String captchaUrl;

        /**
         * Both city flags default to false until set.
         */
        private boolean isKeynoteCity;

        private boolean isFirstTierCity;

        /**
         * register_time is the only long field here, so it holds values beyond the int range that
         * the other numeric fields cannot.
         */
        private long register_time;

        /**
         * Despite their names, presetAdUrl and presetAdMd5 are typed Object and hold whatever
         * value was assigned, which may not be a String.
         */
        private Object presetAdUrl;

        private Object presetAdMd5;

        private int appId;

        private int day;

        private int turn;

        private int sr;

        private int groupId;

        private int localScreen;

        private int ritValue;

        private int switchTo;

        private int off;

        private int adPopConfirm;

        /**
         * These four Object fields impose no structure, so the caller must check their runtime
         * type.
         */
        private Object adPositionType;

        private Object csj_unEnable;

        private Object top_unEnable;

        private Object ab_test_groups;

        /**
         * dimension, template, sourceNavigationList and adCollectConfig stay null until set, so
         * each needs a null check.
         */
        private DimensionBean dimension;

        /**
         * position and support are List<?>, so their elements can be read only as Object.
         */
        private List<?> position;

        private List<?> support;

        private TemplateBean template;

        /**
         * Each PriorityBean carries two ints, type and csj. The list is returned as held, not
         * copied.
         */
        private List<PriorityBean> priority;

        private SourceNavigationListBean sourceNavigationList;

        private AdCollectConfigBean adCollectConfig;

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public List<String> getInfos() {
            return infos;
        }

        public void setInfos(List<String> infos) {
            this.infos = infos;
        }

        public List<?> getPlatform() {
            return platform;
        }

        public void setPlatform(List<?> platform) {
            this.platform = platform;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public String getFtSign() {
            return this.ftSign;
        }

        public void setFtSign(String sign) {
            this.ftSign = sign;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public int getExAdTurn() {
            return exAdTurn;
        }

        public void setExAdTurn(int exAdTurn) {
            this.exAdTurn = exAdTurn;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        /**
         * Doubling "is" makes the JavaBeans property name isKeynoteCity, the same as the field
         * name. The same holds for isIsFirstTierCity.
         */
        public boolean isIsKeynoteCity() {
            return isKeynoteCity;
        }

        public void setIsKeynoteCity(boolean isKeynoteCity) {
            this.isKeynoteCity = isKeynoteCity;
        }

        public boolean isIsFirstTierCity() {
            return isFirstTierCity;
        }

        public void setIsFirstTierCity(boolean isFirstTierCity) {
            this.isFirstTierCity = isFirstTierCity;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public Object getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(Object presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public Object getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(Object presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public int getSr() {
            return sr;
        }

        public void setSr(int sr) {
            this.sr = sr;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getLocalScreen() {
            return localScreen;
        }

        public void setLocalScreen(int localScreen) {
            this.localScreen = localScreen;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public Object getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Object adPositionType) {
            this.adPositionType = adPositionType;
        }

        public Object getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(Object csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public Object getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(Object top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public Object getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(Object ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public DimensionBean getDimension() {
            return dimension;
        }

        public void setDimension(DimensionBean dimension) {
            this.dimension = dimension;
        }

        public List<?> getPosition() {
            return position;
        }

        public void setPosition(List<?> position) {
            this.position = position;
        }

        public List<?> getSupport() {
            return support;
        }

        public void setSupport(List<?> support) {
            this.support = support;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        public void setTemplate(TemplateBean template) {
            this.template = template;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public SourceNavigationListBean getSourceNavigationList() {
            return sourceNavigationList;
        }

        public void setSourceNavigationList(SourceNavigationListBean sourceNavigationList) {
            this.sourceNavigationList = sourceNavigationList;
        }

        public AdCollectConfigBean getAdCollectConfig() {
            return adCollectConfig;
        }

        public void setAdCollectConfig(AdCollectConfigBean adCollectConfig) {
            this.adCollectConfig = adCollectConfig;
        }

        /**
         * Eight strings, all null until set. channel and csite here are separate from the
         * ModelBean fields of the same names.
         */
        @Keep
        public static class DimensionBean {
            private String adConvert;

            private String adDeepConvert;

            private String channel;

            private String csite;

            private String adPlatform;

            private String adProxy;

            private String reportBehavior;

            private String adPlatformPosition;

            public String getAdConvert() {
                return adConvert;
            }

            public void setAdConvert(String adConvert) {
                this.adConvert = adConvert;
            }

            public String getAdDeepConvert() {
                return adDeepConvert;
            }

            public void setAdDeepConvert(String adDeepConvert) {
                this.adDeepConvert = adDeepConvert;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getCsite() {
                return csite;
            }

            public void setCsite(String csite) {
                this.csite = csite;
            }

            public String getAdPlatform() {
                return adPlatform;
            }

            public void setAdPlatform(String adPlatform) {
                this.adPlatform = adPlatform;
            }

            public String getAdProxy() {
                return adProxy;
            }

            public void setAdProxy(String adProxy) {
                this.adProxy = adProxy;
            }

            public String getReportBehavior() {
                return reportBehavior;
            }

            public void setReportBehavior(String reportBehavior) {
                this.reportBehavior = reportBehavior;
            }

            public String getAdPlatformPosition() {
                return adPlatformPosition;
            }

            public void setAdPlatformPosition(String adPlatformPosition) {
                this.adPlatformPosition = adPlatformPosition;
            }
        }

        /**
         * Holds one field, typed Object, so any value type can be stored.
         */
        @Keep
        public static class TemplateBean {
            private Object weChatAppID;

            public Object getWeChatAppID() {
                return weChatAppID;
            }

            public void setWeChatAppID(Object weChatAppID) {
                this.weChatAppID = weChatAppID;
            }
        }

        /**
         * type and csj both default to 0 when never set.
         */
        @Keep
        public static class PriorityBean {
            private int type;

            private int csj;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCsj() {
                return csj;
            }

            public void setCsj(int csj) {
                this.csj = csj;
            }
        }

        /**
         * Declares no members, so an instance carries no values; only whether
         * ModelBean.sourceNavigationList is null can be observed.
         */
        @Keep
        public static class SourceNavigationListBean {

        }

        /**
         * Declares no fields, only nested classes. Static nested classes are not part of an
         * instance, so an AdCollectConfigBean holds no data itself.
         */
        @Keep
        public static class AdCollectConfigBean {

            /**
             * Version5818Bean and Version5820Bean have the same two String fields but are distinct
             * types, so one cannot be assigned to the other.
             */
            @Keep
            public static class Version5818Bean {
                private String splashField;
                private String splashMethod;

                public String getSplashField() {
                    return splashField;
                }

                public void setSplashField(String splashField) {
                    this.splashField = splashField;
                }

                public String getSplashMethod() {
                    return splashMethod;
                }

                public void setSplashMethod(String splashMethod) {
                    this.splashMethod = splashMethod;
                }
            }

            @Keep
            public static class Version5820Bean {
                private String splashField;
                private String splashMethod;

                public String getSplashField() {
                    return splashField;
                }

                public void setSplashField(String splashField) {
                    this.splashField = splashField;
                }

                public String getSplashMethod() {
                    return splashMethod;
                }

                public void setSplashMethod(String splashMethod) {
                    this.splashMethod = splashMethod;
                }
            }

            /**
             * Declares no members, so an instance carries no values.
             */
            @Keep
            public static class Version5928Bean {

            }
        }
    }

    /**
     * All three values are strings, so no number or time parsing happens in this class.
     */
    @Keep
    public static class ExtBean {
        private String ts;

        private String token;

        private String systime;

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
