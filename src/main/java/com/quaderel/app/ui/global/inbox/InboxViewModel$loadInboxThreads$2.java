package com.quaderel.app.ui.global.inbox;

/** The threads page's error step as the callback that the view model's consumer takes. */
final class InboxViewModel$loadInboxThreads$2 implements callbacks.Callback {

    final LoadInboxThreadsErrorHandler handler;

    InboxViewModel$loadInboxThreads$2(InboxViewModel viewModel) {
        handler = new LoadInboxThreadsErrorHandler(viewModel);
    }

    @Override
    public Object invoke(Object error) {
        handler.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
