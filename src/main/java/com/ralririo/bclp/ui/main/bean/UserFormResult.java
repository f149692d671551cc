/*
 * Response model that extends Result with a resultId and a UserForm payload. UserForm groups
 * UserFormBean records into seven lists keyed SSQY10 through SSQY70. Each bean describes one form
 * by id, name, group, image and sort key, plus the role, company and area it belongs to. Callers
 * read getData() and then the list for the group they need, and must check that list for null
 * because nothing here fills it. JMFZ50Bean carries the same fourteen fields as UserFormBean but
 * is a separate type.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * Describe: ⟪app的模块⟫
 */
public class UserFormResult extends Result {
    private String resultId;
    /**
     * Starts as an empty UserForm, so getData() returns a non-null object before any setData call.
     * Only setData(null) makes it null, and after that a chained call such as
     * getData().getSSQY10() throws NullPointerException.
     */
    private UserForm data=new UserForm();

    public UserForm getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    /**
     * Replaces the whole payload reference. The previous UserForm is discarded, not merged.
     */
    public void setData(UserForm data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Holds seven independent lists that share no state. A missing group is a null list, not an
     * empty one, so callers must test for null before iterating.
     */
    public static class UserForm {
        private List<UserFormBean> SSQY10;

        /**
         * Returns the stored list itself, so any change a caller makes to it is seen by every
         * later call to this getter.
         */
        public List<UserFormBean> getSSQY10() {
            return SSQY10;
        }

        public List<UserFormBean> getSSQY20() {
            return SSQY20;
        }

        public List<UserFormBean> getSSQY30() {
            return SSQY30;
        }

        public List<UserFormBean> getSSQY40() {
            return SSQY40;
        }

        public List<UserFormBean> getSSQY50() {
            return SSQY50;
        }

        public List<UserFormBean> getSSQY60() {
            return SSQY60;
        }

        public List<UserFormBean> getSSQY70() {
            return SSQY70;
        }

        /**
         * These six lists, like SSQY10, default to null until their setters run.
         */
        private List<UserFormBean> SSQY20;
        private List<UserFormBean> SSQY30;
        private List<UserFormBean> SSQY40;
        private List<UserFormBean> SSQY50;
        private List<UserFormBean> SSQY60;
        private List<UserFormBean> SSQY70;


        /**
         * Stores the given list reference without copying, so later changes to the caller's list
         * show through this object; the six setters below behave the same way.
         */
        public void setSSQY10(List<UserFormBean> SSQY10) {
            this.SSQY10 = SSQY10;
        }

        public void setSSQY20(List<UserFormBean> SSQY20) {
            this.SSQY20 = SSQY20;
        }

        public void setSSQY30(List<UserFormBean> SSQY30) {
            this.SSQY30 = SSQY30;
        }

        public void setSSQY40(List<UserFormBean> SSQY40) {
            this.SSQY40 = SSQY40;
        }

        public void setSSQY50(List<UserFormBean> SSQY50) {
            this.SSQY50 = SSQY50;
        }

        public void setSSQY60(List<UserFormBean> SSQY60) {
            this.SSQY60 = SSQY60;
        }

        public void setSSQY70(List<UserFormBean> SSQY70) {
            this.SSQY70 = SSQY70;
        }
        /**
         * Has the same fourteen fields and accessors as UserFormBean, but the two types are not
         * interchangeable. Converting between them needs a field-by-field copy.
         */
        public static class JMFZ50Bean {

            private String areaId;
            private String companyId;
            private String createDate;
            private String createId;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String formDesc;
            private String formGroup;
            private String formId;
            private String formImg;
            private String formName;
            /**
             * returned is a primitive int, so it reads 0 when never set, while the String fields
             * read null.
             */
            private int returned;
            private String roleId;
            /**
             * sortId is a String, so any ordering on it compares text: "10" sorts before "9"
             * unless it is parsed to a number first.
             */
            private String sortId;

            public String getAreaId() {
                return areaId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateId() {
                return createId;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getFormDesc() {
                return formDesc;
            }

            public String getFormGroup() {
                return formGroup;
            }

            public String getFormId() {
                return formId;
            }

            public String getFormImg() {
                return formImg;
            }

            public String getFormName() {
                return formName;
            }

            public int getReturned() {
                return returned;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getSortId() {
                return sortId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setFormDesc(String formDesc) {
                this.formDesc = formDesc;
            }

            public void setFormGroup(String formGroup) {
                this.formGroup = formGroup;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public void setFormImg(String formImg) {
                this.formImg = formImg;
            }

            public void setFormName(String formName) {
                this.formName = formName;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public void setSortId(String sortId) {
                this.sortId = sortId;
            }
        }
        /**
         * One form entry inside a group list. The fields are plain values with no validation and
         * no defaults beyond Java's own, so an empty string and null stay distinct.
         */
        public static class UserFormBean {

            private String areaId;
            private String companyId;
            private String createDate;
            private String createId;
            /**
             * dateEndSuffix and dateStartSuffix are kept as opaque strings, and nothing here
             * combines them with createDate.
             */
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String formDesc;
            private String formGroup;
            private String formId;
            private String formImg;
            private String formName;
            /**
             * As in JMFZ50Bean, returned defaults to 0 when the setter is never called.
             */
            private int returned;
            private String roleId;
            /**
             * Held as text like JMFZ50Bean's sortId, so ordering entries by it is lexical unless
             * the value is converted first.
             */
            private String sortId;

            public String getAreaId() {
                return areaId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateId() {
                return createId;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getFormDesc() {
                return formDesc;
            }

            public String getFormGroup() {
                return formGroup;
            }

            public String getFormId() {
                return formId;
            }

            public String getFormImg() {
                return formImg;
            }

            public String getFormName() {
                return formName;
            }

            public int getReturned() {
                return returned;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getSortId() {
                return sortId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setFormDesc(String formDesc) {
                this.formDesc = formDesc;
            }

            public void setFormGroup(String formGroup) {
                this.formGroup = formGroup;
            }

            /**
             * Assigns without trimming or a null check, so whatever value arrives becomes the
             * formId that later matching reads.
             */
            public void setFormId(String formId) {
                this.formId = formId;
            }

            public void setFormImg(String formImg) {
                this.formImg = formImg;
            }

            public void setFormName(String formName) {
                this.formName = formName;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public void setSortId(String sortId) {
                this.sortId = sortId;
            }
        }
    }
}
