package unnamed

import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.model.api.graphql.IPublicProfile

/**
 * Takes the public profile out of a profile query's answer; an error, or an answer without data,
 * gives null.
 */
object ProfileMapper {

    fun toPublicProfile(result: DataResult<IGraphQlProfile>): IPublicProfile? =
        (result as? DataResult.SuccessResult)?.data?.publicProfile
}
