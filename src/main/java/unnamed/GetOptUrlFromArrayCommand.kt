/*
 * Singleton command whose method name is the string getOptUrlFromArray.
 */
package unnamed

object GetOptUrlFromArrayCommand: BaseCommand() {
    override val methodName: String
        get() = "getOptUrlFromArray"
}
