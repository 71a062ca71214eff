/*
 * Builds confirmation cards and plain alert dialogs, some drawn as overlay windows through the
 * window manager so they can float over other apps. The two card builders inflate one action-card
 * layout, fill a title, a message and up to two buttons, and tie a "do not show again" checkbox to
 * a preference key. A saved value under that key makes the card fire its own button listener at
 * once instead of waiting for a tap. getAlertDialog keeps its card in the shared view field, which
 * dismiss later removes from the window manager. screenShareDialog wires such a card to starting
 * or refusing screen sharing.
 */
package com.zoho.assist.customer.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.assist.customer.AssistSDKApplication
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.R
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Log
import com.zoho.assist.customer.util.PreferencesUtil
import java.util.regex.Pattern

object ShowDialog {

    /**
     * Card most recently inflated by getAlertDialog; each call replaces it, and dismiss removes
     * whatever it holds at that moment.
     */
    var view: View? = null
    /**
     * Assigned in screenShareDialog before its listeners can fire; the listeners read it when
     * tapped, and reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareScreenDialog: Dialog
    private const val EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$"
    var pattern: Pattern? = Pattern.compile(EMAIL_PATTERN)

    /**
     * Adds the card to the window as an overlay straight away, then also wraps it in an
     * AlertDialog that is returned unshown. actions[0] and listeners[0] must exist: a second
     * action shows the negative button, and only a second listener gives that button a click
     * handler.
     */
    fun getAlertDialog(context: Context, title: String, msg: String, actions: Array<String>, listeners: Array<View.OnClickListener>,
                       cancellable: Boolean, displayDonotShowAgain: Boolean, prefName: String?): Dialog {
        val builder = AlertDialog.Builder(context)
        val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        view = layoutInflater?.inflate(R.layout.chat_row_action_card, null)
        var layoutParams: WindowManager.LayoutParams? = null

        // Overlay window that does not take input focus
        layoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later require TYPE_APPLICATION_OVERLAY for app windows drawn over
            // other apps, while older versions use TYPE_PHONE.
            WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        } else {
            WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        }
        layoutParams.gravity = Gravity.CENTER
        layoutParams.x = 0
        layoutParams.y = 0
        // For these overlay types the window manager rejects the view with an exception unless the
        // app is allowed to draw over other apps.
        windowManager?.addView(view, layoutParams)

        // If inflation returned null, view?.findViewById yields null and each of these casts
        // throws.
        val actionTitle: TextView = view?.findViewById<View>(R.id.action_title) as TextView
        val actionMessage: TextView = view?.findViewById<View>(R.id.action_message) as TextView
        val positiveButton: Button = view?.findViewById<View>(R.id.action_positive) as Button
        val negativeButton: Button = view?.findViewById<View>(R.id.action_negative) as Button
        val checkBoxWrapper: LinearLayout = view?.findViewById<View>(R.id.check_box_wrapper) as LinearLayout
        val checkBox: CheckBox = view?.findViewById<View>(R.id.dialog_check_box) as CheckBox

        // Ticking the box disables and greys the negative button, so only the positive choice can
        // be remembered as "true".
        if (displayDonotShowAgain) {
            checkBoxWrapper.visibility = View.VISIBLE
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    negativeButton.isEnabled = false
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.hint_color))
                } else {
                    negativeButton.isEnabled = true
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
            }
        } else
            checkBoxWrapper.visibility = View.GONE

        actionTitle.text = title
        actionMessage.text = msg

        // An empty actions array throws here.
        positiveButton.text = actions[0]
        if (actions.size > 1)
            negativeButton.text = actions[1]
        else
            negativeButton.visibility = View.GONE

        // Each tap stores "true" or "false" under prefName before calling the listener, and that
        // stored value is read back at the end of the next call with the same key.
        positiveButton.setOnClickListener { it ->
            if (checkBox.isChecked)
                prefName?.let { PreferencesUtil.saveValueToPreferences(it, "true") }
            else
                prefName?.let { PreferencesUtil.saveValueToPreferences(it, "false") }
            listeners[0].onClick(it)
        }
        if (listeners.size > 1) {
            negativeButton.setOnClickListener { it ->
                if (checkBox.isChecked)
                    prefName?.let { PreferencesUtil.saveValueToPreferences(it, "true") }
                else
                    prefName?.let { PreferencesUtil.saveValueToPreferences(it, "false") }
                listeners[1].onClick(it)
            }
        }

        builder.setView(view)
        val alert = builder.create()
        // cancellable controls both the back key and a touch outside the dialog.
        alert.setCancelable(cancellable)
        alert.setCanceledOnTouchOutside(cancellable)

        val window = alert.window!!
        val wlp = window.attributes
        // Sets the enter and exit animation style through the window's layout attributes.
        wlp.windowAnimations = R.style.DialogWindowAnimation
        // With a stored "true" (any case), listeners[0] runs immediately with the positive button
        // as the clicked view. The dialog is still returned, and showing it is left to the caller.
        if (prefName != null) {
            if (PreferencesUtil.getFromPreferences(prefName, "false").equals("true", true))
                listeners[0].onClick(positiveButton)
        }
        return alert
    }

    /**
     * Same card, but the dialog can never be cancelled.
     */
    fun getAlertDialog(context: Context, title: String, msg: String, actions: Array<String>, listeners: Array<View.OnClickListener>,
                       showDonotShowAgain: Boolean, prefName: String?) : Dialog {
        return getAlertDialog(context, title, msg, actions, listeners, false, showDonotShowAgain, prefName)
    }

    /**
     * Plain AlertDialog with a title and two standard buttons. It cannot be cancelled by back or
     * an outside touch and is returned unshown. As with any AlertDialog button, a click dismisses
     * the dialog after its listener runs.
     */
    fun getAlertDialogWithActions(context: Context, title: String, message: String, positivetext: String, negativeText: String
                                  , positive: DialogInterface.OnClickListener, negative: DialogInterface.OnClickListener): Dialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(positivetext, positive)
        dialogBuilder.setNegativeButton(negativeText, negative)
        val alert = dialogBuilder.create()

        val window = alert.window!!
        val wlp = window.attributes
        wlp.windowAnimations = R.style.DialogWindowAnimation

        return alert
    }

    /**
     * Same as the titled overload, but the dialog also asks for no title bar.
     */
    fun getAlertDialogWithActions(context: Context, message: String, positivetext: String, negativeText: String
                                  , positive: DialogInterface.OnClickListener, negative: DialogInterface.OnClickListener): Dialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(positivetext, positive)
        dialogBuilder.setNegativeButton(negativeText, negative)
        val alert = dialogBuilder.create()

        val window = alert.window!!
        val wlp = window.attributes
        wlp.windowAnimations = R.style.DialogWindowAnimation
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return alert
    }

    /**
     * Builds the share-screen card with a checkbox under the key "sharescreen_do_not_show_again".
     * Accept first dismisses and then starts sharing with true; reject starts sharing with false
     * and then dismisses.
     */
    fun screenShareDialog(meetingKey: String) {
        shareScreenDialog = ShowDialog.getAlertDialog(AssistSession.INSTANCE.getContext(),
                ConstantStrings.SHARE_SCREEN_PERMISSION_TITLE,
                ConstantStrings.SHARE_SCREEN_PERMISSION_MESSAGE,
                arrayOf(ConstantStrings.GENERAL_ACCEPT, ConstantStrings.GENERAL_REJECT),
                arrayOf(View.OnClickListener {
                    // dismiss(null) removes the overlay card held in view before the dialog itself
                    // goes; a failure is only printed, and the sharing call still runs.
                    try {
                        ShowDialog.dismiss(null)
                        shareScreenDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    AssistSession.INSTANCE.startScreenSharing(true)
                },
                        View.OnClickListener {
                            AssistSession.INSTANCE.startScreenSharing(false)
                            try {
                                ShowDialog.dismiss(null)
                                shareScreenDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }),
                false,
                "sharescreen_do_not_show_again")

        // The !! throws if the lookup returns null. When the key holds "true", getAlertDialog has
        // already run the accept listener, so nothing is shown here.
        if (!PreferencesUtil.getFromPreferences("sharescreen_do_not_show_again", "false")!!.equals("true", true)) {
            // show() throws BadTokenException without a valid window token, or IllegalStateException
            // while the card is attached to the overlay; either is printed and the dialog stays hidden.
            try {
                Log.d("onsucceedMessage", " factory show dialog")
                shareScreenDialog.show()
            } catch (ex: WindowManager.BadTokenException) {
                ex.printStackTrace()
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }

        } else {
            Log.d("onsucceedMessage", " factory dont show dialog")
        }
    }

   /**
    * Removes the card in view from the window manager first, then dismisses the given dialog. Only
    * dialog.dismiss is wrapped, so an exception from removeView reaches the caller, which is why
    * the screen-share listeners wrap this call.
    */
   fun dismiss(dialog: Dialog?) {
        var windowManager: WindowManager? = null
        windowManager = AssistSession.INSTANCE.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.removeView(view)
        if (dialog != null)
            try {
                dialog.dismiss()
            } catch (ex: Exception) {
                Log.e("ShowDialog", "Exception during dialog dismiss", ex)
            }
    }

    /**
     * Overlay-only card that returns the inflated view instead of a dialog and remembers choices
     * as "allow" or "deny". It draws on the current activity when a reference to one exists, and
     * on the session context otherwise.
     */
    fun showDialogView(context_: Context
                       , title: String?, msg: String?, actions: Array<String>, listeners: Array<View.OnClickListener>
                       , cancellable: Boolean?, displayDonotShowAgain: Boolean, prefName: String?) : View {
        var context : Context? = AssistSession.INSTANCE.getContext()
        if(AssistSDKApplication.currentActivityReference!=null)
            context = AssistSDKApplication.currentActivityReference?.get()
        val builder = AlertDialog.Builder(context)
        val windowManager: WindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new view for each call that is never stored in view, so dismiss does not remove it;
        // removing it is left to whoever holds the returned view.
        var dialogView = layoutInflater.inflate(R.layout.chat_row_action_card, null, false)!!
        val layoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        } else{
            WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        }
        layoutParams.gravity = Gravity.CENTER
        layoutParams.x = 0
        layoutParams.y = 0
        var permissionType = prefName?.let { PreferencesUtil.getFromPreferences(it) }
        // A freshly inflated view has no window token. The card is attached only while no "allow"
        // or "deny" is stored, so a null or "false" value still shows it.
        if(dialogView.windowToken==null && (permissionType==null || (permissionType != "allow" && permissionType != "deny")))
            windowManager.addView(dialogView, layoutParams)

        val actionTitle: TextView = dialogView.findViewById<View>(R.id.action_title) as TextView
        val actionMessage: TextView = dialogView.findViewById<View>(R.id.action_message) as TextView
        val positiveButton: TextView = dialogView.findViewById<View>(R.id.action_positive) as TextView
        val negativeButton: TextView = dialogView.findViewById<View>(R.id.action_negative) as TextView
        val checkBoxWrapper: LinearLayout = dialogView.findViewById<View>(R.id.check_box_wrapper) as LinearLayout
        val checkBox: CheckBox = dialogView.findViewById<View>(R.id.dialog_check_box) as CheckBox

        // Unlike getAlertDialog, ticking the box leaves the negative button enabled, since either
        // choice can be remembered.
        if (displayDonotShowAgain) {
            checkBoxWrapper.visibility = View.VISIBLE
        } else
            checkBoxWrapper.visibility = View.GONE

        actionTitle.text = title
        actionMessage.text = msg

        positiveButton.text = actions[0]
        if (actions.size > 1)
            negativeButton.text = actions[1]
        else
            negativeButton.visibility = View.GONE

        // Ticked saves "allow" and sets isApplyForSession to true, while unticked saves "false" so
        // the card appears again next time.
        positiveButton.setOnClickListener { it ->
            if (checkBox.isChecked) {
                prefName?.let {
                    ConnectionParams.INSTANCE.isApplyForSession = true
                    PreferencesUtil.saveValueToPreferences(it, "allow")
                }
            }

            else
                prefName?.let { PreferencesUtil.saveValueToPreferences(it, "false") }
            listeners[0].onClick(it)
        }
        if (listeners.size > 1) {
            // The mirror of the positive handler: ticked saves "deny" and sets isApplyForSession.
            negativeButton.setOnClickListener { it ->
                if (checkBox.isChecked) {
                    prefName?.let {
                        ConnectionParams.INSTANCE.isApplyForSession = true
                        PreferencesUtil.saveValueToPreferences(it, "deny")
                    }
                }
                else
                    prefName?.let { PreferencesUtil.saveValueToPreferences(it, "false") }
                listeners[1].onClick(it)
            }
        }
        // Remembered decisions replay at once: "allow" calls listeners[0], and "deny" calls
        // listeners[1], which must then exist. In both cases the card was never attached to the
        // window above. The default "false" matches neither, so nothing fires.
        prefName?.let {
            if(PreferencesUtil.getFromPreferences(prefName, "false")=="allow")
                listeners[0].onClick(positiveButton)
            else if(PreferencesUtil.getFromPreferences(prefName, "false") == "deny")
                listeners[1].onClick(negativeButton)
        }
        return dialogView
    }

}
