/*
 * Shows a developer screen that lists billing test cases as toggleable rows and ends with a fixed
 * reference text block. Data flows one way in: the view model's tests LiveData is observed for the
 * view's lifetime, and each emission replaces the adapter's items and redraws the whole list.
 * Changes flow out through the presenter. A row tap flips the test's flag and passes the test case
 * and its new state to onChangeRequest, and the reset button calls onResetRequest. The adapter
 * needs its own notify calls, because replaceItems only swaps the backing list.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider

import unnamed.BaseMvpFragment
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.DeveloperSettingsPresenter
import unnamed.DeveloperSettingsScreen
import unnamed.LifecycleProvider
import unnamed.SettingsBillingTestsBinding
import unnamed.SpacingItemDecoration

/**
 * Acts as the MVP screen for DeveloperSettingsPresenter and as its own lifecycle provider, so the
 * presenter talks to this fragment directly.
 */
class BillingTestsFragment : MvpSimpleFragment<DeveloperSettingsPresenter>(),
        DeveloperSettingsScreen, LifecycleProvider {

    companion object {
        /**
         * Uses the simple class name, so every instance shares the same tag.
         */
        val TAG = BillingTestsFragment::class.java.simpleName

        /**
         * Attaches an empty Bundle so that arguments is never null, even though no values are
         * passed in.
         */
        fun newInstance() = BillingTestsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Resolved lazily on first access, which happens in observeTests once the view exists, not at
     * construction.
     */
    override val viewModel: DeveloperSettingsViewModel by lazy {
        extractViewModel(DeveloperSettingsViewModel::class.java)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs outside that window
     * sees null and skips its work through the safe calls.
     */
    private var binding: SettingsBillingTestsBinding? = null
    /**
     * Created in onViewCreated and kept across view recreation. A later onViewCreated replaces it
     * with a new adapter.
     */
    private var adapter: TestsAdapter? = null

    // The screen is its own view source, as BaseNavigationFragment's screens are.
    override fun getSource(): LifecycleProvider? = this

    /**
     * Returns the fragment itself, so saved state is scoped to this fragment rather than to its
     * activity.
     */
    override fun getActivityOwner(): SavedStateRegistryOwner = this

    /**
     * Read from resources each time, so it follows the current locale.
     */
    override val title: String get() {
        return getString(R.string.settings_billing_tests)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SettingsBillingTestsBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the old view hierarchy after
        // the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // Everything below runs only when the binding exists, which it does right after
        // onCreateView.
        binding?.run {
            resetButton.setOnClickListener {
                onResetClicked(it)
            }

            // The listener runs after the row has already flipped test.isEnabled, so the presenter
            // receives the new state, not the old one.
            adapter = TestsAdapter(LayoutInflater.from(context), object: OnTestChangeListener {
                override fun onChange(test: DeveloperSettingsViewModel.Test) {
                    presenter.onChangeRequest(test.testCase, test.isEnabled)
                }

            })

            // The dimension is truncated to whole pixels. For example, 16.5px becomes 16px between
            // rows.
            val spacing = resources.getDimension(R.dimen.cascade_profile_side_padding).toInt()
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            list.addItemDecoration(SpacingItemDecoration(spacing, LinearLayoutManager.VERTICAL))
            list.adapter = adapter

            // Called after list.adapter is set, so the first LiveData emission already has an
            // adapter to fill.
            observeTests()
        }
    }

    private fun observeTests() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // new view registers a fresh one.
        viewModel.tests.observe(viewLifecycleOwner) {
            showTests(it)
        }
    }

    private fun onResetClicked(view: View) {
        presenter.onResetRequest()
    }

    private fun showTests(tests: List<DeveloperSettingsViewModel.Test>) {
        // Replaces the items without notifying. The following notifyDataSetChanged is what makes
        // the list redraw.
        adapter?.replaceItems(tests)
        // A full refresh also rebinds the trailing description row, since its position moves
        // whenever the item count changes.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Receives the test after its flag has been toggled in place by the adapter.
     */
    interface OnTestChangeListener {
        fun onChange(test: DeveloperSettingsViewModel.Test)
    }

    /**
     * Shows one row per test plus one extra row at the end for the description. It uses two view
     * types: 0 for tests and 1 for the description.
     */
    class TestsAdapter(private val inflater: LayoutInflater, private val listener: OnTestChangeListener):
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val MAX_ITEMS = 8
        }

        /**
         * Holds the same Test objects that replaceItems receives. Toggling a row therefore changes
         * those objects directly.
         */
        private val items = mutableListOf<DeveloperSettingsViewModel.Test>()

        /**
         * Maps each known test case to a fixed Russian label. Any value not listed falls to the
         * else branch and gets a generic label.
         */
        fun getName(test: BaseOrderPaymentProvider.TestCase): String {
            return when(test) {
                BaseOrderPaymentProvider.TestCase.MARKET_UNAVAILABLE -> "Магазин Недоступен"
                BaseOrderPaymentProvider.TestCase.ORDER_PLACE_ERROR -> "Ошибка размещения заказа"
                BaseOrderPaymentProvider.TestCase.MARKET_DETAILS_ERROR -> "Ошибка загрузки витрины магазина"
                BaseOrderPaymentProvider.TestCase.PAYED_NOT_PROVIDED -> "Обрыв запроса на предоставление услуги"
                BaseOrderPaymentProvider.TestCase.PROVIDED_NOT_REPORTED -> "Обрыв ответа о предоставлении услуги"
                BaseOrderPaymentProvider.TestCase.NOT_CONSUMED -> "Ошибка погашения чека"
                BaseOrderPaymentProvider.TestCase.FORCE_CONSUME -> "Сброс инвентаря"
                BaseOrderPaymentProvider.TestCase.MARKET_DISCONNECT -> "Отключение магазина"
                BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED -> "Обрыв ответа о восстановлении заказа"
                BaseOrderPaymentProvider.TestCase.NOT_COMPENSATED -> "Обрыв запроса на восстановление заказа"
                BaseOrderPaymentProvider.TestCase.FORCE_ORDERS_DROP -> "Сброс базы заказов Ромашки"
                else -> "Неизвестный"
            }
        }

        /**
         * Uses the same mapping scheme as getName, giving a longer Russian explanation for each
         * case with its own fallback text.
         */
        fun getDescription(test: BaseOrderPaymentProvider.TestCase): String {
            return when(test) {
                BaseOrderPaymentProvider.TestCase.MARKET_UNAVAILABLE -> "Имитируется недоступность Нативного Магазина."
                BaseOrderPaymentProvider.TestCase.ORDER_PLACE_ERROR -> "Имитируется ошибка выполнения запроса на размещение Заказа в Ромашке. Разрывается запрос к API placeOrder"
                BaseOrderPaymentProvider.TestCase.MARKET_DETAILS_ERROR -> "Имитируется ошибка запроса к Магазину для деталей продукта. Этот запрос осуществляется перед рендерингом витрины, для уточнения стоимости"
                BaseOrderPaymentProvider.TestCase.PAYED_NOT_PROVIDED -> "После успешной оплаты в Магазине имитируется обрыв связи, оплаченный заказ не уходит в Биллинг, запрос к API provide не выполняется"
                BaseOrderPaymentProvider.TestCase.PROVIDED_NOT_REPORTED -> "После успешного предоставления услуги, ответа от API метода provide, имитируется обрыв связи. Клиент не узнаёт о предоставлении услуги"
                BaseOrderPaymentProvider.TestCase.NOT_CONSUMED -> "После успешной оплаты и предоставления услуги Биллингом, оплаченный заказ не погашается в Магазине. Чек за заказ остаётся в Инвентаре"
                BaseOrderPaymentProvider.TestCase.FORCE_CONSUME -> "При загрузке витрины нативного Магазина все совершённые покупки из Инвентаря погашаются безусловно, без каких-либо запросов к Биллингу"
                BaseOrderPaymentProvider.TestCase.FORCE_ORDERS_DROP -> "Перед оплатой услуги в Магазине сбрасывается локальная база Ромашка-Заказов (orderId). Все чеки этапа восстановления заказа отправятся в компенсацию – /requestPaymentOrCompensate"
                BaseOrderPaymentProvider.TestCase.MARKET_DISCONNECT -> "Имитируется разрыв связи с Магазином во время оплаты"
                BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED -> "После каждой успешной компенсации и восстановления заказа имитируется обрыв связи. Клиент не узнаёт об успешной обработке заказа и чек остаётся в Инвентаре"
                BaseOrderPaymentProvider.TestCase.NOT_COMPENSATED -> "Имитация ошибки компенсации или восстановления: каждый запрос на компенсацию будет заканчиваться ошибкой, чек не будет уходить в Биллинг"
                else -> "Неизвестно"
            }
        }

        fun replaceItems(newItems: List<DeveloperSettingsViewModel.Test>) {
            // Clears every element before adding the new ones, so duplicates from earlier lists
            // never build up.
            items.removeAll { true }
            items.addAll(newItems)
        }

        // The last item is the description block
        override fun getItemCount(): Int {
            // The extra one is the description row. With 11 tests the count is 12, and the count
            // is 1 even when there are no tests.
            return 1 + items.size
        }

        override fun getItemViewType(position: Int): Int {
            when {
                // Only the last position is the description. With 11 tests, position 11 returns 1
                // and positions 0 to 10 return 0.
                position == itemCount - 1 -> return 1 // Description
                else -> return 0 // DeveloperSettingsViewModel.Test
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The view type from getItemViewType picks the layout. Type 0 gets the editable
            // setting row, and any other value gets the description layout.
            val view = if (viewType == 0) {
                inflater.inflate(R.layout.viewholder_editable_setting, parent, false).let {
                    EditableViewHolder(it)
                }
            } else {
                inflater.inflate(R.layout.viewholder_billing_test_description, parent, false).let {
                    DescriptionViewHolder(it)
                }
            }
            return view
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Decides by position rather than by holder class, so it agrees with getItemViewType
            // for the same item count.
            if (getItemViewType(position) == 1) {
                with(holder.itemView.findViewById<TextView>(R.id.description)) {
                    this.text = "• Под Магазином подразумевается нативный магазин приложений – Google Play или AppGallery.\n\n• Биллинг – совокупность методов API, бэкенд Ромашки.\n\n• Заказ – уникальный orderId, формируется API Ромашки и выдаётся при каждой отдельной попытке отрисовать витрину услуги. Размещение заказа – связывание нового заказа с конкретной Услугой.\n\n• Чек – платёжная сущность нативного магазина. Формируется после успешной оплаты и хранится в инвентаре магазина до погашения клиентом.\n\n• Предоставление услуги – действие бэкенда в ответ на отправку клиентом чека оплаченного заказа. Пост в Фотолинейку, поднятие анкеты и т.д..\n\n• Восстановление заказа – процедура обработки непогашенных чеков инвентаря. Запускается каждый раз ПЕРЕД оплатой нового заказа.\n\n• В процессе восстановления для каждого чека инвентаря клиент ищет номер заказа в локальном хранилище и либо повторно пытается запросить оказание услуги, либо просит Биллинг выполнить компенсацию.\n\n• Чеки с заказами отправляются в Биллинг на повторный запрос предоставления услуги: POST billing/v2/requestPayment/\n\n• Чеки без заказов отправляются в Биллинг на компенсацию: POST billing/v2/requestPaymentOrCompensate/\n\n• База заказов стирается вместе с данными приложения или по запросу Теста с текущего экрана.\n\n• Инвентарь привязан к аккаунту магазина пользователя и не очищается неявно. Либо по запросу клиента (только как тест), либо в результате возврата денег по инициативе магазина.\n\n• Например, магазин Google Play возвращает пользователю деньги и удаляет чек, если клиент за три дня не погасил этот чек самостоятельно.\n\n• Клиент гасит только те чеки, которые успешно доставил в Биллинг в requestPayment или requestPaymentOrCompensate.\n\n• Успешной доставкой считается запрос к API со статусом ответа 200+ или ответы с известными ошибками (order_was_already_paid / purchased_and_completed). Ответы со статусом 500 или с неизвестными типами ошибок считаются неудачной попыткой доставки, такие чеки остаются в Инвентаре.\n\n+++ Как тестировать +++\n\n• Компенсацию. Установить два теста: 1. Обрыв связи после оплаты. 2. Сброс базы заказов.\nТаким образом каждый оплаченный заказ будет оставаться в инвентаре. При следующей попытке оплаты будет отправлен на компенсацию т.к. его заказ будет утерян. \n\n• Восстановление заказа. Установить один тест: 1. Обрыв связи после оплаты. Таким образом при повторной попытке оплаты клиент будет находить и чек и заказ. Оба будут уходить в повторное предоставление услуги. \n\n• Погашение чека успешного заказа. Установить один тест: 1. Ошибка погашения чека. Заказ будет оплачен, услуга предоставлена, но в Инвентаре повиснет чек, что блокирует повторную оплату такого продукта. При следующей попытке оплаты нового заказа Клиент должен будет обнаружить чек, его заказ и отправить в Биллинг на восстановление. Биллинг должен адекватно ответить и позволить клиенту его погасить. \n\n• Погашение чека потеряннеого заказа. Установить два теста: 1. Ошибка погашения чека. 2. Сброс базы заказов. Аналогично предыдущему тесту, но Биллинг должен позволить погасить чек с неизвестным заказом, пришедший в компенсацию. \n\n• Прочие комбинации тестов заведены для разработчиков – ими регрессят разные нюансы логик работы новых витрин и более редкие, пользовательские кейсы. \n\n"
                }
            } else {
                // Safe to index directly, because only positions below items.size reach this
                // branch.
                val item = items[position]
                // Stores the test on the row view so that other code can read it from the view.
                holder.itemView.tag = item
                holder.itemView.findViewById<TextView>(R.id.choice_name).text = getName(item.testCase)
                holder.itemView.findViewById<TextView>(R.id.choice_description).text = getDescription(item.testCase)
                // The checkbox image is set in both branches, so a recycled row never keeps the
                // previous item's state.
                if (item.isEnabled) {
                    holder.itemView.findViewById<ImageView>(R.id.choosen_indicator).setImageResource(R.drawable.ic_checkbox_on)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.choosen_indicator).setImageResource(R.drawable.ic_checkbox_off)
                }
                // Flips the flag, reports the change to the listener, and rebinds this one row so
                // the checkbox image matches the new state.
                holder.itemView.setOnClickListener { view ->
                    item.isEnabled = !item.isEnabled
                    listener.onChange(item)
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Neither holder keeps any view references. onBindViewHolder looks up the child views on
         * every bind.
         */
        class DescriptionViewHolder(view: View): RecyclerView.ViewHolder(view)
        class EditableViewHolder(view: View): RecyclerView.ViewHolder(view)
    }
}
