/*
 * Turns a FileToUpload into the text of a JavaScript object literal with name, contentType and
 * base64 fields. Keys are unquoted and a trailing comma follows base64, so the output is valid
 * JavaScript but not JSON.
 */
package com.zenrador.fismobile.fragment.webview

import com.zenrador.fismobile.fragment.webview.params.FileToUpload

class UploadPayloadFormatter : (FileToUpload) -> String {

    override fun invoke(upload: FileToUpload): String =
        with(upload) {
            // Joins line-wrapped base64 into one line, because a raw newline inside the
            // double-quoted literal would break the script. Only \n is removed.
            val base64WithoutLineBreaks = base64.replace("\n", "")
            """
                                    {    
                                    name:"${jsString(name)}",
                                    contentType:"${jsString(contentType)}",
                                    base64:"$base64WithoutLineBreaks",
                                }
                                """
        }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    private fun jsString(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
            .replace("<", "\\u003C")
}
