/*
 * Extracts a SCORM zip archive into a directory, replacing any earlier contents. unzip prepares
 * the directory and maps the expected failures to false. unzipFileToDirectory walks every entry,
 * checks its resolved path against the destination, then writes it as a file or directory. Each
 * entry is checked just before it is written, so an escaping entry stops extraction at that point.
 */
package com.m360.android.scorm.data.resource

import android.os.Build
import com.m360.mobile.util.log.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile

internal class FileScormPackageUnziper {

    fun unzip(zipFile: File, outputDirectory: File): Boolean {
        // Deleting first means a new extraction never mixes with files from an earlier one.
        if (outputDirectory.exists()) {
            outputDirectory.deleteRecursively()
        }
        if (!outputDirectory.mkdirs()) {
            return false
        }
        // Only these four exception types turn into false, and entries written before a failure
        // stay on disk.
        return try {
            unzipFileToDirectory(zipFile, outputDirectory)
            true
        } catch (cause: FileNotFoundException) {
            Logger.e(cause, "Unable to unzip scorm")
            false
        } catch (cause: IllegalArgumentException) {
            Logger.e(cause, "Unable to unzip scorm")
            false
        } catch (cause: ZipException) {
            Logger.e(cause, "Unable to unzip scorm")
            false
        } catch (cause: IllegalAccessException) {
            Logger.e(cause, "Unable to unzip scorm")
            false
        }
    }

    private fun unzipFileToDirectory(zipFile: File, scormDirectory: File) {
        createZipFile(zipFile).use { zip ->
            zip.entries().asSequence().forEach { zipEntry ->
                checkZipSlip(scormDirectory, zipEntry)
                writeZipEntry(zipEntry, scormDirectory, zip)
            }
        }
    }

    private fun createZipFile(zipFile: File): ZipFile =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, entry names are decoded with code page 437; older versions only offer
            // the constructor without a charset.
            ZipFile(zipFile, charset("Cp437"))
        } else {
            ZipFile(zipFile)
        }

    // Rejects entries whose resolved path would land outside the destination directory
    private fun checkZipSlip(destinationDirectory: File, zipEntry: ZipEntry) {
        val destinationPath = destinationDirectory.canonicalPath
        val zipFilePath = File(destinationDirectory, zipEntry.name).canonicalPath

        // The separator is appended so a sibling such as /c/scorm/42b does not pass for
        // /c/scorm/42, and an entry ../x resolving to /c/scorm/x fails too.
        if (!zipFilePath.startsWith(destinationPath + File.separator)) {
            throw IllegalAccessException("Entry is outside of the target dir: ${zipEntry.name}")
        }
    }

    private fun writeZipEntry(entry: ZipEntry, scormDirectory: File, zip: ZipFile) {
        if (!entry.isDirectory) {
            val file = File(scormDirectory, entry.name)
            val parent = file.parentFile
            // Parent folders are created here because an archive may list a file before, or
            // without, its directory entry.
            if (!parent.exists()) {
                parent.mkdirs()
            }
            zip.getInputStream(entry).use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        } else {
            File(scormDirectory, entry.name).mkdirs()
        }
    }
}
