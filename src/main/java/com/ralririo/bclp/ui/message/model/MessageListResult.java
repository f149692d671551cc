package com.ralririo.bclp.ui.message.model;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * One page of the message centre: data.data holds the messages of the page.
 */
public class MessageListResult extends Result {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MessageModel> data;
        private int total;

        public List<MessageModel> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }
}
