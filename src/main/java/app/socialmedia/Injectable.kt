package app.socialmedia

/** Marks a screen that gets its members from the AppComponent's injector (the meeting screen). */
interface Injectable
