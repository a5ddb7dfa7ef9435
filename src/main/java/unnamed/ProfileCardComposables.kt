/*
 * Holds composable lambdas as values: two preview layouts built from sample profile cards, and two
 * icon slots for a ContentScope receiver. The previews pass fixed sample data and no-op click
 * handlers. As a result, they render the card components without any loaded data.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.profile.AnimatedProfileCard
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileCard
import ru.lorrevio.client.v3.ui.common.compose.component.profile.cardSize

object ProfileCardComposables {

    /**
     * Renders one ProfileCard outside onboarding from a fixed sample item: id -1, online, empty
     * photo list and a long about text. The click is ignored.
     */
    val profileCardPreview: @Composable () -> Unit = {
        ProfileCard(
            isOnBoarding = false,
            cardItem = ProfileCardItem(
                id = -1L,
                name = "Ирина",
                age = 36,
                isOnline = true,
                isPuzzle = true,
                null,
                photoList = emptyList(),
                aboutDescription = "В\u00a0первый день весны на\u00a0краешке земли нечаянно мы\u00a0встретились с\u00a0тобой. Падал белый снег, и\u00a0розы не\u00a0цвели, но\u00a0к\u00a0нам\u00a0пришла весенняя любовь. Она\u00a0была отчаянно красива…",
                source = UserServiceType.PROFILE
            ),
            onCardClick = {}
        )
    }

    /**
     * Shows four AnimatedProfileCard variants on the card background: onboarding on and off with
     * score 0, then the same pair with score 5000.
     */
    val animatedCardsPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.background(AppTheme.current.card.background)) {
            // Each card gets its own Animatable starting at 1f. remember keeps it across
            // recompositions, so an animation on one card does not reset or affect the others.
            val onBoardingAnimationState = remember {
                Animatable(1f)
            }
            // With cardItem null, the card is drawn from the id, flags and score alone.
            AnimatedProfileCard(
                cardItem = null,
                id = -1L,
                isNew = false,
                isOnBoarding = true,
                score = 0,
                cardAnimation = onBoardingAnimationState,
                onCardClick = {}
            )

            val likeOnBoardingAnimationState = remember {
                Animatable(1f)
            }
            AnimatedProfileCard(
                cardItem = null,
                id = -1L,
                isNew = false,
                isOnBoarding = false,
                score = 0,
                cardAnimation = likeOnBoardingAnimationState,
                onCardClick = {}
            )

            // Separates the score 0 pair from the score 5000 pair.
            Spacer(modifier = Modifier.height(56.dp))

            val superLikeOnBoardingState = remember {
                Animatable(1f)
            }
            // Same as the first card except for score 5000, so the difference shows what the score
            // changes.
            AnimatedProfileCard(
                cardItem = null,
                id = -1L,
                isNew = false,
                isOnBoarding = true,
                score = 5000,
                cardAnimation = superLikeOnBoardingState,
                onCardClick = {}
            )

            val superLikeOnBoardingState2 = remember {
                Animatable(1f)
            }
            // Score 5000 with onboarding off, the counterpart of the previous card.
            AnimatedProfileCard(
                cardItem = null,
                id = -1L,
                isNew = false,
                isOnBoarding = false,
                score = 5000,
                cardAnimation = superLikeOnBoardingState2,
                onCardClick = {}
            )
        }
    }

    /**
     * Draws the more icon at its intrinsic size, with a null contentDescription so accessibility
     * services treat it as decorative.
     */
    val moreIconLambda: @Composable ContentScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_encounters_more),
            contentDescription = null
        )
    }

    /**
     * Unlike the more icon, this image is forced to cardSize. It also has no content description.
     */
    val superLikeLambda: @Composable ContentScope.() -> Unit = {
        Image(
            modifier = Modifier.size(cardSize),
            painter = painterResource(id = R.drawable.ic_encounters_superlike),
            contentDescription = null
        )
    }
}
