@file:JvmName("WaveColorsKt")

package unnamed

import androidx.compose.ui.graphics.Color

// The wave category cards' colours (each card's background gradient ends in its category's
// colour). The tree holds no values for them: plain distinct hues, one per category group.

val WaveColorSport = Color(0xFF2E7D32)
val WaveColorBooks = Color(0xFF6D4C41)
val WaveColorGames = Color(0xFF5E35B1)
val WaveColorMusic = Color(0xFFD81B60)
val WaveColorCars = Color(0xFF455A64)
val WaveColorActiveLeisure = Color(0xFF00897B)
val WaveColorCreativity = Color(0xFFF4511E)
val WaveColorPets = Color(0xFFFFA000)
val WaveColorFood = Color(0xFFC62828)
val WaveColorHumor = Color(0xFF1E88E5)
