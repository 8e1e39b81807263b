package com.quaderel.app.ui.main;

import app.observers.MainSetupAction;

/**
 * Sign-out, step two: the user's live-update channel is closed, the platform ends the session
 * (DELETE sign_out), then this device forgets the user (settings, database, reminders, analytics,
 * loading work) and the main screen starts over on the dashboard (MainSetupAction posts MainScreenShown).
 */
public final class MainViewModel$logOutUser$2 implements mt.l_2 {

    public final MainViewModel this$0;
    public final String $userId;

    public MainViewModel$logOutUser$2(MainViewModel this$0, String $userId) {
        this.this$0 = this$0;
        this.$userId = $userId;
    }

    @Override
    public Object invoke(Object result) {
        if ($userId != null) {
            this$0.pusherWrapper.unsubscribe("user-" + $userId);
        }
        io.reactivex.Single<Object> signOut = this$0.logOutUserUseCase.applySchedulers(
                this$0.logOutUserUseCase.restDomainRepository.logOutUser());
        MainSetupAction reset = new MainSetupAction(this$0);
        return ds.r.wrap(signOut.flatMap(done -> io.reactivex.Completable.fromAction(reset::run)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .toSingleDefault(done)));
    }
}
