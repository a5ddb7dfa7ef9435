/*
 * Data class for a wallpost feedback item in the VK newsfeed. Each field carries a d6f annotation
 * naming its snake_case JSON key. Only type and question lack defaults, so they are required.
 * Every field is private and can be read only through equals, hashCode and toString.
 */
package unnamed

import com.vk.sdk.api.newsfeed.dto.NewsfeedItemWallpostFeedbackTypeDto

data class NewsfeedWallpostFeedbackDto(

    /**
     * Тип обратной связи
     */
    @d6f("type")
    private val type: NewsfeedItemWallpostFeedbackTypeDto,

    /**
     * Текст заголовка
     */
    @d6f("question")
    private val question: String,

    /**
     * Массив объектов с полями
     */
    @d6f("answers")
    private val answers: List<Any>? = null,

    /**
     * Кол-во звезд
     */
    @d6f("stars_count")
    private val starsCount: Int? = null,

    /**
     * Подсказки, соответствующие звездам
     */
    @d6f("descriptions")
    private val descriptions: List<String>? = null,

    /**
     * Текст благодарности
     */
    @d6f("gratitude")
    private val gratitude: String? = null,

    /**
     * Трек код в ленте vk
     */
    @d6f("track_code")
    private val trackCode: String? = null
) {
    /**
     * Replaces the generated data-class toString. The output is labelled
     * NewsfeedItemWallpostFeedbackDto, not this class's own name.
     */
    override fun toString(): String {
        return "NewsfeedItemWallpostFeedbackDto(type=" + type + ", question=" + question + ", answers=" + answers +
                ", starsCount=" + starsCount + ", descriptions=" + descriptions + ", gratitude=" + gratitude +
                ", trackCode=" + trackCode + ")"
    }
}
