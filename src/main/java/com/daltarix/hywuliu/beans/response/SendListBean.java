/*
 * Three-level read-only holder. The top object has a single DataDTO, which holds a total count, a
 * list of Data2DTO records and a list of GroupDTO summaries.
 */
package com.daltarix.hywuliu.beans.response;

import java.util.List;

/**
 * Send records of sendOrder/send2/app/send_record_list.
 */
public class SendListBean {
    private DataDTO data;

    public DataDTO getData() { return data; }

    public static class DataDTO {
        /**
         * An int, while GroupDTO keeps its count as a String.
         */
        private int total;
        private List<Data2DTO> data;
        private List<GroupDTO> group;

        public int getTotal() { return total; }
        public List<Data2DTO> getData() { return data; }
        public List<GroupDTO> getGroup() { return group; }

        /**
         * One send record, with id, brand name, province, spare1 and creation time all held as
         * strings.
         */
        public static class Data2DTO {
            private String id;
            private String brand_name;
            private String province;
            private String spare1;
            private String create_time;

            public String getId() { return id; }
            public String getBrand_name() { return brand_name; }
            public String getProvince() { return province; }
            public String getSpare1() { return spare1; }
            public String getCreate_time() { return create_time; }
        }

        /**
         * A group row with a name, spare1 and a count kept as a string, so callers parse it before
         * doing arithmetic.
         */
        public static class GroupDTO {
            private String name;
            private String spare1;
            private String count;

            public String getName() { return name; }
            public String getSpare1() { return spare1; }
            public String getCount() { return count; }
        }
    }
}
