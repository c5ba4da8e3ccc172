/*
 * An EditText that tells the keyboard it accepts GIF and PNG content, and passes the Uri of any
 * such content the keyboard commits to mediaSelectionListener. onCreateInputConnection sets the
 * accepted MIME types on the EditorInfo and wraps the base connection with a commit callback. On
 * API 25 and up, that callback first requests read permission when the keyboard's flags ask for
 * it, and only then notifies the listener.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

class RichContentEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface MediaSelectionListener{
        fun onMediaSelected(contentUri: Uri)
    }

    var mediaSelectionListener:MediaSelectionListener? = null

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)
        val mimeTypes = arrayOf("image/gif", "image/png")
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)

        val callback: InputConnectionCompat.OnCommitContentListener = InputConnectionCompat.OnCommitContentListener{ inputContentInfo, flags, opts ->
            var lacksPermission = false
            // lacksPermission becomes true exactly when the keyboard sets the grant-read-URI flag
            // on this commit.
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                lacksPermission = true
            }
            if (Build.VERSION.SDK_INT >= 25 && lacksPermission) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Returning false tells the keyboard the content was refused, and the listener
                    // is not notified.
                    return@OnCommitContentListener false
                }
            }

            // With no listener set, the content is dropped but still reported below as accepted.
            mediaSelectionListener?.onMediaSelected(inputContentInfo.contentUri)

            true
        }
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback)
    }
}
