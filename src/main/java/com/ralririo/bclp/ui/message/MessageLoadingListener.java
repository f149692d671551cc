/*
 * Turns list gestures into page requests. A pull-to-refresh resets page to 1 so the reply replaces
 * the list; a load-more raises page by one before loading.
 */
package com.ralririo.bclp.ui.message;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MessageLoadingListener implements XRecyclerView.LoadingListener {
    final MessageListFragment messageFragment;

    MessageLoadingListener(MessageListFragment messageListFragment) {
        messageFragment = messageListFragment;
    }

    @Override
    public void onRefresh() {
        messageFragment.page = 1;
        messageFragment.loadMessages(messageFragment.page);
    }

    @Override
    public void onLoadMore() {
        messageFragment.page++;
        messageFragment.loadMessages(messageFragment.page);
    }
}
