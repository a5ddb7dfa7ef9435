// Stand-in for the kit's browser engine piece (not rebuilt): the object that the mini-app browser's WebView
// gives its page under [name] (WebView.addJavascriptInterface).
package unnamed

class JsInterface(val name: String, val obj: Any)
