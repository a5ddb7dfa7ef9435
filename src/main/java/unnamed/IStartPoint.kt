package unnamed

import ru.lorrevio.client.navigation.NavigationStartPoint

/** The screen a flow (a logout) starts from and navigates away from. */
typealias IStartPoint = NavigationStartPoint
