/*
 * Callback that receives a submitted access code together with the popup's mode.
 */
package app.joinevent;

public interface AccessCodeListener
{
    void onAccessCodeSubmitted(int mode, String accessCode);
}
