/*
 * Handles a tap on a message row. The fragment first opens the screen that matches the message;
 * then, if the message is still unread, a request to mark it read is sent.
 */
package com.ralririo.bclp.ui.message;

class ItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final MessageListFragment messageFragment;

    ItemClickListener(MessageListFragment messageListFragment) {
        messageFragment = messageListFragment;
    }

    @Override
    public void a(int action, com.jcodecraeer.xrecyclerview.i holder) {
        // The int is used as the row's index into messageList, so it has to line up with the
        // adapter's row order.
        messageFragment.handleMessageClick(messageFragment.messageList.get(action));
        // RS20 marks an unread message
        if (messageFragment.messageList.get(action).getReceiveStatus().equals("RS20")) {
            messageFragment.markAsRead(messageFragment.messageList.get(action).getMessageId(), action);
        }
    }
}
