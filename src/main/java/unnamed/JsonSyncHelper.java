package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Класс помощник, хранящий JSON-объект.
 * Операции над объектом ставит в очередь TaskRunner
 */
public class JsonSyncHelper implements JsonTracker.Holder {
    /**
     * Tasks receive this helper, not a copy of json. json is null until something calls setJson.
     */
    public final TaskRunner taskRunner;
    public JSONObject json;

    /**
     * @param taskRunner исполнитель операций над объектом
     */
    public JsonSyncHelper(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    /**
     * @return обертываемый объект
     */
    @Override
    public JSONObject getJson() {
        return json;
    }

    /**
     * Устанавливает объект для обертки
     *
     * @param json обертываемый объект
     */
    @Override
    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Ставит в очередь задачу очистки
     */
    public void queueClear() {
        // Returns at once; the clear runs whenever taskRunner executes the task.
        taskRunner.execute(new JsonClearTask(this));
    }

    /**
     * Ставит в очередь задачу синхронизации
     *
     * @param patch новый объект
     * @param check набор полей объекта
     * @param flags флаги
     */
    public void queueSync(final JSONObject patch, final HashSet<String> check, final long flags) {
        // The task constructor takes the field set before the object, the reverse of this method's
        // order.
        taskRunner.execute(new JsonSyncTask(this, check, patch, flags));
    }

    /**
     * Ставит в очередь задачу обновления
     *
     * @param update новый объект
     * @param check набор полей объекта
     * @param flags флаги
     */
    public void queueUpdate(final JSONObject update, final HashSet<String> check, final long flags) {
        // Same argument order as queueSync.
        taskRunner.execute(new JsonUpdateTask(this, check, update, flags));
    }
}
