package com.quaderel.app.ui.global.inbox;

/** The threads page's success step as the callback that the view model's consumer takes. */
final class InboxViewModel$loadInboxThreads$1 implements callbacks.Callback {

    final LoadInboxThreadsSuccessHandler handler;

    InboxViewModel$loadInboxThreads$1(InboxViewModel viewModel) {
        handler = new LoadInboxThreadsSuccessHandler(viewModel);
    }

    @Override
    public Object invoke(Object result) {
        handler.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
