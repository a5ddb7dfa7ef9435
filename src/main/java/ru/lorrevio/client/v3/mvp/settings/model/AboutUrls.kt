/*
 * Keeps the fixed web addresses for the about section as compile-time constants in a companion
 * object, so callers read them from the class name without making an instance.
 */
package ru.lorrevio.client.v3.mvp.settings.model

class AboutUrls {
    companion object {
        const val COMPANY = "https://company.example"
        const val CONTACTS = "https://company.example/contacts"
        const val ADVERTISING = "https://company.example/commercial"
        const val PARTNERS = "https://company.example/partners"
        const val JOB = "https://company.example/vacansii"
        const val PRESS = "https://company.example/pressa"
        const val STORIES = "https://company.example/happystories"
        const val SECURITY = "https://company.example/protection"
        const val MAIL_RU_COMPANY = "https://parent-company.example"
    }
}
