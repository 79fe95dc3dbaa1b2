/*
 * Backs up and restores the working files of one process, picked by a filename suffix and an
 * external flag, through a single backup folder under the storage root. Mode 0 copies the process
 * files into that folder, along with matching files from the files and sketch directories and the
 * hints and fillable files. Any other mode reverses this. It deletes the live copies, copies each
 * backed-up file back to a destination chosen from its name, and then deletes the backup folder.
 * Both branches return Boolean true. The two modes share nothing except the folder path, so a
 * restore brings back whatever the last backup left there.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class BackupTask implements Callable<Object> {
    public final String suffix;
    public final boolean external;
    public final int mode;

    public BackupTask(SessionManager sm, String suffix, boolean external, int mode) {
        this.mode = mode;
        this.suffix = suffix;
        this.external = external;
    }

    // Mode 0 copies the process files into the backup folder; any other mode restores them from it.
    @Override
    public Object call() {
        switch (mode) {
            case 0:
                // The path ends with a separator, so the copy helpers receive a directory path.
                // The restore branch rebuilds the same string on its own, so the two must stay
                // identical.
                String baseBackupPath = AppUtils2.concatNonNull(FileStorage.getRootPath(), File.separator, "process_backup", File.separator);
                FileStorage.createDirIfMissing(baseBackupPath);
                ImageUtils.deleteRecursively(baseBackupPath);
                // Every process file is copied flat into the backup folder. The restore branch
                // later routes names that match none of its rules back into the process directory.
                for (File key : ProcessStorage.getProcessFiles(suffix, external)) ImageUtils.copyFileToDir(key, baseBackupPath);
                String appDataRepo = FileStorage.getFilesPath();
                // Only names ending with the suffix are copied. If the directory does not exist,
                // listFiles returns null and Arrays.asList throws a NullPointerException.
                for (File s : Arrays.asList((new File(appDataRepo)).listFiles()))
                    if (s.getName().endsWith(suffix))
                        ImageUtils.copyFileToDir(s, baseBackupPath);
                String uiHintsPath = FileStorage.getHintsFilePath(suffix, external);
                File uiHintsFile = new File(uiHintsPath);
                // The hints and fillable files are optional, so each one is copied only when it
                // exists.
                if (uiHintsFile.exists())
                    ImageUtils.copyFileToDir(uiHintsFile, baseBackupPath);
                String fillablePath = FileStorage.getFillableFilePath(suffix, external);
                File fillable = new File(fillablePath);
                if (fillable.exists())
                    ImageUtils.copyFileToDir(fillable, baseBackupPath);
                String appCacheRepo = FileStorage.getSketchFilesPath();
                for (File s : Arrays.asList((new File(appCacheRepo)).listFiles()))
                    if (s.getName().endsWith(suffix))
                        ImageUtils.copyFileToDir(s, baseBackupPath);
                return true;
            default:
                // The live process directory is cleared first, so the restored copies replace it
                // rather than merge with it.
                String fileUriPath = FileStorage.getProcessDirPath(suffix, external);
                ImageUtils.deleteRecursively(fileUriPath);

                String rawFilePath = FileStorage.getFilesPath();
                for (File file : Arrays.asList((new File(rawFilePath)).listFiles()))
                    if (file.getName().endsWith(suffix))
                        file.delete();

                String cacheDirPath = FileStorage.getSketchFilesPath();
                for (File file : Arrays.asList((new File(cacheDirPath)).listFiles()))
                    if (file.getName().endsWith(suffix))
                        file.delete();
                // File.delete on a missing file simply returns false, so no existence check is
                // needed here.
                String fineURIpath = FileStorage.getHintsFilePath(suffix, external);
                (new File(fineURIpath)).delete();
                String inspectUriPath = FileStorage.getFillableFilePath(suffix, external);
                (new File(inspectUriPath)).delete();

                String cacheSearch = FileStorage.getFilesPath();
                String appCacheF = FileStorage.getSketchFilesPath();
                String sketchDamagesDir = FileStorage.getInspectionDirPath(external, suffix, false);
                String workflowFlagPath = AppUtils2.concatNonNull(FileStorage.getRootPath(), File.separator, "process_backup", File.separator);
                FileStorage.createDirIfMissing(workflowFlagPath);
                File dir = new File(workflowFlagPath);
                // Routing takes the suffix test first. A name ending with the suffix goes to the
                // sketch directory when it contains "sketch" and to the files directory otherwise.
                // The names "sketch-damages" and "ai-inspection" go to the inspection directory,
                // and every other name goes to the process directory.
                for (File key : Arrays.asList(dir.listFiles())) {
                    String fileName = key.getName();
                    if (fileName.endsWith(suffix)) {
                        if (key.getName().contains("sketch")) ImageUtils.copyFileToDir(key, appCacheF);
                        else ImageUtils.copyFileToDir(key, cacheSearch);
                    } else if (fileName.equals("sketch-damages")) ImageUtils.copyFileToDir(key, sketchDamagesDir);
                    else if (fileName.equals("ai-inspection")) ImageUtils.copyFileToDir(key, sketchDamagesDir);
                    else ImageUtils.copyFileToDir(key, fileUriPath);
                }
                // Removing the backup folder after the copy means a second restore finds an empty,
                // freshly created folder.
                ImageUtils.deleteRecursively(dir.getPath());
                return true;
        }
    }
}
