/*
 * Configures a kotlin-csv reader so that rows with too few or too many fields are ignored rather
 * than raising an error.
 */
package com.jalvalix.rasp.sdk

import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvReaderContext
import com.github.doyaaaaaken.kotlincsv.dsl.context.ExcessFieldsRowBehaviour
import com.github.doyaaaaaken.kotlincsv.dsl.context.InsufficientFieldsRowBehaviour

internal object CsvReaderConfigurator: (CsvReaderContext) -> Unit {
    override fun invoke(csvReader: CsvReaderContext) {
        csvReader.insufficientFieldsRowBehaviour = InsufficientFieldsRowBehaviour.IGNORE
        csvReader.excessFieldsRowBehaviour = ExcessFieldsRowBehaviour.IGNORE
    }
}
