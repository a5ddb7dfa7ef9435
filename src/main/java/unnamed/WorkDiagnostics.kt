/*
 * Builds a tab-separated text table of WorkManager work specs: one header line, then one line per
 * spec with id, worker class, job id, state, unique names and tags.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

/**
 * The tag is created once, when the file's top-level properties are initialized.
 */
val TAG: String = Logger4.createTag("DiagnosticsWrkr")

fun formatWorkSpec(workSpec: WorkSpec, name : String, systemId: Int?, tags : String) : String {
    return "\n${workSpec.id}\t ${workSpec.workerClassName}\t $systemId\t ${workSpec.state.name}\t $name\t $tags\t"
}

fun dumpWorkSpecs(
    workNameDao: WorkNameDao,
    workTagDao: WorkTagDao,
    systemIdInfoDao: SystemIdInfoDao,
    workSpecs: List<WorkSpec>
    ): String {

    var output = "\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t"

    for (workSpec in workSpecs) {
        // systemId is null when no system id record exists, and it then prints as "null".
        val systemId = systemIdInfoDao.findSystemIdInfo(
            workSpec.generationalId()
        )?.systemId
        // Names and tags are joined with commas and become empty strings when there are none.
        output += formatWorkSpec(
            workSpec,
            name = workNameDao.getNames(workSpec.id).joinToString(","),
            systemId,
            tags = workTagDao.getTags(workSpec.id).joinToString(",")
        )
    }
    return output;
}
