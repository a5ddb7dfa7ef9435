package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.service.credentials.Action
import android.service.credentials.BeginGetCredentialOption
import android.service.credentials.BeginGetCredentialRequest
import android.service.credentials.BeginGetCredentialResponse
import android.service.credentials.CredentialEntry
import androidx.credentials.internal.FrameworkClassParsingException

/**
 * Maps provider credential requests and responses to and from their framework equivalents.
 */
internal class CredentialsFrameworkMapper {

    companion object {
        /** Converts the [ProviderCredentialResponse] to its corresponding framework type. */
        fun toFrameworkResponse(response: ProviderCredentialResponse): BeginGetCredentialResponse {
            // The builder is filled from all four parts of the response, but addRemoteEntry has an
            // empty body.
            val builder = BeginGetCredentialResponse.Builder()
            addCredentialEntries(builder, response.credentialEntries)
            addActions(builder, response.actions)
            addAuthenticationActions(builder, response.authenticationActions)
            addRemoteEntry(builder, response.remoteEntry)
            return builder.build()
        }

        /** Converts the framework [BeginGetCredentialRequest] to its corresponding Jetpack class. */
        @Throws(FrameworkClassParsingException::class)
        fun fromFrameworkRequest(request: BeginGetCredentialRequest): ProviderCredentialRequest {
            // Each option keeps its id, type and candidate query data, in request order. An empty
            // request yields an empty list.
            val credentialOptions: MutableList<CredentialOption2> = ArrayList()
            request.beginGetCredentialOptions.forEach { option ->
                credentialOptions.add(CredentialOption2.createFrom(option.id, option.type, option.candidateQueryData))
            }

            // Stays null when the framework request carries no calling app info.
            val callingAppInfo: AppCallerInfo? = request.callingAppInfo?.let {
                AppCallerInfo.create(packageName = it.packageName, signingInfo = it.signingInfo,
                    origin = it.origin)
            }
            return ProviderCredentialRequest(credentialOptions, callingAppInfo)
        }

        /** Adds the list of [ActionEntry] to the given [BeginGetCredentialResponse.Builder]. */
        fun addActions(
            builder: BeginGetCredentialResponse.Builder,
            actionEntries: List<ActionEntry>
        ) {
            // One framework Action is added per entry, built from its slice, keeping list order.
            actionEntries.forEach {
                builder.addAction(
                    Action(
                        ActionEntry.toSlice(it)))
            }
        }

        /** Adds the list of [AuthenticationActionEntry] to the given [BeginGetCredentialResponse.Builder]. */
        fun addAuthenticationActions(
            frameworkBuilder: BeginGetCredentialResponse.Builder,
            authenticationActions: List<AuthenticationActionEntry>
        ) {
            // Uses the same Action wrapper as ordinary actions, but fills the builder's separate
            // authentication list.
            authenticationActions.forEach {
                frameworkBuilder.addAuthenticationAction(
                    Action(
                        AuthenticationActionEntry.toSlice(it)))
            }
        }

        /** Does not add the [RemoteEntry] to the given [BeginGetCredentialResponse.Builder]. */
        @SuppressLint("MissingPermission")
        fun addRemoteEntry(
            frameworkBuilder: BeginGetCredentialResponse.Builder,
            remoteEntry: RemoteEntry?
        ) {
        }

        /**
         * Adds the list of [SliceEntry] to the given [BeginGetCredentialResponse.Builder].
         */
        fun addCredentialEntries(
            builder: BeginGetCredentialResponse.Builder,
            credentialEntries: List<SliceEntry>
        ) {
            credentialEntries.forEach {
                // Entries whose slice is null are dropped, so the response may hold fewer entries
                // than were given.
                val slice = SliceEntry.toSlice(it)
                // Repackage the slice from entry to the framework type based on the type.
                if (slice != null) {
                    // Only the option id and entry type carry over. The option's candidate data
                    // becomes an empty bundle.
                    builder.addCredentialEntry(
                        CredentialEntry(
                            BeginGetCredentialOption(it.beginGetCredentialOption.id, it.type, Bundle.EMPTY),
                            slice))
                }
            }
        }
    }
}
