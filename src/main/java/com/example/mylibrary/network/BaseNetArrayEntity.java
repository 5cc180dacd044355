/*
 * Typed shape of a paged list response: data holds the item list plus extend_data, of which only
 * state is mapped; other keys in extend_data are dropped on parsing.
 */
package com.example.mylibrary.network;

import java.util.List;

/**
 * 分页列表：data = {"datas": [...], "extend_data": {"state": "1"|"2", "page_total": n}}，state "2" 还有下一页
 */
public class BaseNetArrayEntity<T> extends BaseNetEntity<BaseNetArrayEntity.ArrayData<T>> {

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class ArrayData<T> {
        private List<T> datas;
        private ExtendData extend_data;

        public List<T> getDatas() {
            return datas;
        }

        public ExtendData getExtend_data() {
            return extend_data;
        }
    }

    public static class ExtendData {
        private String state;

        public String getState() {
            return state;
        }
    }
}
