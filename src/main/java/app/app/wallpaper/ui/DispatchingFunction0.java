package app.wallpaper.ui;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One no-argument function class serves many unrelated call sites. The id selects the behavior and
 * fixes the runtime type that target must have. A mismatched pair fails with a ClassCastException
 * on invoke.
 */
public final class DispatchingFunction0 extends lambdas.ArityLambda implements functions.NoArgFunction {
    public final int id;

    public final Object target;

    public DispatchingFunction0(Object target, int id) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        core.NoValue unit = core.NoValue.INSTANCE;
        // Ids 0, 2, 3, 4, 6 and 13 run a side effect and return NoValue. Ids 1 and 5 return the
        // launched job. Id 12 and any id outside 0 to 13 return a collected list.
        switch (id) {
            case 0: {
                invokeSecondary();
                return unit;
            }

            case 1:
                return launchJob();

            case 2: {
                invokeSecondary();
                return unit;
            }

            case 3: {
                invokeSecondary();
                return unit;
            }

            case 4: {
                invokeSecondary();
                return unit;
            }

            case 5:
                return launchJob();

            case 6: {
                invokeSecondary();
                return unit;
            }

            case 7: {
                // Id 7 needs an Object[] target.
                Object[] values = (Object[]) target;
                return arrays.ArrayOps.wrap(values);
            }

            // Id 8 returns target unchanged, giving a constant supplier.
            case 8:
                return target;

            case 9: {
                serializers.OpenSerializer serializer = (serializers.OpenSerializer) target;
                // Id 9 builds an open polymorphic descriptor and ties it to the serializer's base
                // class, which must be non-null.
                descriptors.DescriptorImpl descriptor = com.bumptech.glide.SupportFunctions.buildDescriptor("kotlinx.serialization.Polymorphic", descriptors.Kinds.OPEN, new descriptors.Descriptor[0], new builders.DescriptorBuilderLambda(serializer, 3));
                reflection.TypeRef baseClass = serializer.baseClass;
                common.CommonUtils.checkParameterNotNull(baseClass, "context");
                return new descriptors.ContextAwareDescriptor(descriptor, baseClass);
            }

            case 10: {
                descriptors.DescriptorImpl descriptor = (descriptors.DescriptorImpl) target;
                // Id 10 hashes the descriptor together with its type parameter descriptors.
                return extensions.Extensions.computeHash(descriptor, descriptor.typeParameterDescriptors);
            }

            case 11: {
                providers.ProviderHolder holder = (providers.ProviderHolder) target;
                // Id 11 calls the provider anew on every invoke; nothing is cached here.
                return holder.provider.provide();
            }

            case 12:
                return collectEntries();

            case 13: {
                invokeSecondary();
                return unit;
            }

            default:
                return collectEntries();
        }
    }

    public final jobs.Task launchJob() {
        Object obj = this.target;
        // Only id 1 targets CategoriesWallpaper. Any other id reaching here casts target to
        // ViewStaticLiveWallpaperFragment. Both jobs run on the fragment's lifecycle scope.
        switch (id) {
            case 1: {
                CategoriesWallpaper categoriesWallpaper = (CategoriesWallpaper) obj;
                return coroutines.Launcher.launch(extensions.Extensions.lifecycleScope(categoriesWallpaper), null, 0, new CategoryWallpaperCoroutine(categoriesWallpaper, null), 3);
            }

            default: {
                ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = (ViewStaticLiveWallpaperFragment) obj;
                return coroutines.Launcher.launch(extensions.Extensions.lifecycleScope(viewStaticLiveWallpaperFragment), null, 0, new ViewStaticWallpaperCoroutine(viewStaticLiveWallpaperFragment, null), 3);
            }
        }
    }

    /**
     * Id 12 lists the source's certificates. Any other id treats target as a ClassLoader and
     * returns one (file system, root) pair per classpath entry.
     */
    public final List collectEntries() {
        try {
            Object obj = this.target;
            switch (id) {
                case 12: {
                    Iterable certificates = (Iterable) ((network.CertificateSource) obj).certificates();
                    ArrayList arrayList = new ArrayList(collections.CollectionUtils.sizeOrDefault(certificates, 10));
                    Iterator it = certificates.iterator();
                    while (it.hasNext()) {
                        // Every certificate must be an X509Certificate, or the cast throws.
                        arrayList.add((X509Certificate) ((Certificate) it.next()));
                    }
                    return arrayList;
                }

                default: {
                    storage.ZipPath root = zipindex.ResourceLocations.ROOT;
                    ClassLoader classLoader = (ClassLoader) obj;
                    common.CommonUtils.checkParameterNotNull(classLoader, "<this>");
                    // The empty resource name yields the loader's directory roots. Only file: URLs
                    // are kept; others are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    common.CommonUtils.checkExpressionNotNull(resources, "getResources(\"\")");
                    Iterable<URL> iterableList = Collections.list(resources);
                    common.CommonUtils.checkExpressionNotNull(iterableList, "list(this)");
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url : iterableList) {
                        storage.ZipPath directoryRoot = zipindex.ResourceLocations.ROOT;
                        common.CommonUtils.checkExpressionNotNull(url, "it");
                        core.KeyValuePair keyValuePair = null;
                        if (common.CommonUtils.areEqual(url.getProtocol(), "file")) {
                            storage.StorageSystem fileSystem = storage.StorageSystems.system;
                            String separator = storage.ZipPath.SEPARATOR;
                            URI uri = url.toURI();
                            storage.ZipPath path = paths.PathUtils.fromFile(new File(uri));
                            keyValuePair = new core.KeyValuePair(fileSystem, path);
                        }
                        if (keyValuePair != null) {
                            arrayList2.add(keyValuePair);
                        }
                    }
                    // Each jar on the classpath is found through its manifest, so a jar without
                    // META-INF/MANIFEST.MF is not listed.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    common.CommonUtils.checkExpressionNotNull(resources2, "getResources(\"META-INF/MANIFEST.MF\")");
                    Iterable<URL> iterableList2 = Collections.list(resources2);
                    common.CommonUtils.checkExpressionNotNull(iterableList2, "list(this)");
                    ArrayList arrayList3 = new ArrayList();
                    for (URL url2 : iterableList2) {
                        storage.ZipPath jarRoot = zipindex.ResourceLocations.ROOT;
                        common.CommonUtils.checkExpressionNotNull(url2, "it");
                        String string = url2.toString();
                        common.CommonUtils.checkExpressionNotNull(string, "toString()");
                        core.KeyValuePair keyValuePair2 = null;
                        // A manifest URL looks like jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                        // Cutting from index 4 to the last "!" leaves file:/a/b.jar.
                        if (text.StringSearch.startsWith(string, "jar:file:", false)) {
                            int bangIndex = text.StringSearch.lastIndexOf(string, "!", 6);
                            if (bangIndex != -1) {
                                String separator = storage.ZipPath.SEPARATOR;
                                String jarLocation = string.substring(4, bangIndex);
                                common.CommonUtils.checkExpressionNotNull(jarLocation, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                URI uri = URI.create(jarLocation);
                                storage.ZipPath zipPath = paths.PathUtils.fromFile(new File(uri));
                                storage.StorageSystem fileSystem = storage.StorageSystems.system;
                                common.CommonUtils.checkParameterNotNull(fileSystem, "fileSystem");
                                // The archive is indexed once here. The handle is closed before
                                // the pair is built, even on failure.
                                storage.StorageHandle handle = fileSystem.openForReading(zipPath);
                                Throwable handleFailure = null;
                                storage.ArchiveFileSystem archive;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long scanOffset = handle.length() - 22;
                                    // The record is at least 22 bytes, so a shorter file cannot be
                                    // a zip.
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.length());
                                    }
                                    // A zip comment is at most 65535 bytes, so the record starts
                                    // no further back than that. For a 100000-byte file, the scan
                                    // runs from offset 99978 down to 34442.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    records.DirectoryRecord directory;
                                    while (true) {
                                        storage.ByteReader eocd = extensions.Extensions.buffer(handle.sourceAt(scanOffset));
                                        try {
                                            // Checks for the end of central directory signature at
                                            // the current offset. On a miss, the scan steps back
                                            // one byte.
                                            if (eocd.readIntLittleEndian() == 101010256) {
                                                int diskNumber = eocd.readShortLittleEndian() & 0xffff;
                                                int centralDirectoryDisk = eocd.readShortLittleEndian() & 0xffff;
                                                long diskEntryCount = eocd.readShortLittleEndian() & 0xffff;
                                                long totalEntryCount = eocd.readShortLittleEndian() & 0xffff;
                                                // Multi-disk archives are rejected. Both entry
                                                // counts must match, and both disk numbers must be
                                                // 0.
                                                if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, which is not
                                                // used.
                                                eocd.skip(4L);
                                                long centralDirectoryOffset = eocd.readIntLittleEndian() & 0xffffffffL;
                                                int commentLength = eocd.readShortLittleEndian() & 0xffff;
                                                directory = new records.DirectoryRecord(diskEntryCount, centralDirectoryOffset, commentLength);
                                                eocd.consume(commentLength);
                                                break;
                                            }
                                        } finally {
                                            eocd.close();
                                        }
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator may precede the end of central directory record.
                                    long locatorOffset = scanOffset - 20;
                                    // The zip64 locator is the 20 bytes right before the record.
                                    // It is only looked for when the record starts past offset 20.
                                    if (locatorOffset > 0L) {
                                        storage.ByteReader locator = extensions.Extensions.buffer(handle.sourceAt(locatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            if (locator.readIntLittleEndian() == 117853008) {
                                                int zip64Disk = locator.readIntLittleEndian();
                                                long zip64RecordOffset = locator.readLongLittleEndian();
                                                // The total disk count must be 1, and the zip64
                                                // record must be on disk 0.
                                                if (locator.readIntLittleEndian() != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                storage.ByteReader zip64 = extensions.Extensions.buffer(handle.sourceAt(zip64RecordOffset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64.readIntLittleEndian();
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + common.CommonUtils.hex(101075792) + " but was "
                                                                + common.CommonUtils.hex(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Skips the record size and both version fields.
                                                    zip64.skip(12L);
                                                    int diskNumber = zip64.readIntLittleEndian();
                                                    int centralDirectoryDisk = zip64.readIntLittleEndian();
                                                    long entryCount = zip64.readLongLittleEndian();
                                                    if (entryCount != zip64.readLongLittleEndian() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size again.
                                                    zip64.skip(8L);
                                                    long centralDirectoryOffset = zip64.readLongLittleEndian();
                                                    // The 64-bit count and offset replace the classic
                                                    // record's values. The comment length still comes
                                                    // from the classic record.
                                                    directory = new records.DirectoryRecord(entryCount, centralDirectoryOffset, directory.commentLength);
                                                } catch (Throwable failure) {
                                                    zip64Failure = failure;
                                                    throw failure;
                                                } finally {
                                                    common.CommonUtils.closeFinally(zip64, zip64Failure);
                                                }
                                            }
                                        } catch (Throwable failure) {
                                            locatorFailure = failure;
                                            throw failure;
                                        } finally {
                                            common.CommonUtils.closeFinally(locator, locatorFailure);
                                        }
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    storage.ByteReader centralDirectory = extensions.Extensions.buffer(handle.sourceAt(directory.centralDirectoryOffset));
                                    Throwable centralDirectoryFailure = null;
                                    try {
                                        long entryCount = directory.entryCount;
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            zipindex.ZipEntryRecord entry = common.CommonUtils.readCentralEntry(centralDirectory);
                                            // Every local header must come before the central
                                            // directory. One entry pointing at or past it rejects
                                            // the whole archive.
                                            if (entry.offset >= directory.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            storage.ZipPath entryRoot = zipindex.ResourceLocations.ROOT;
                                            // Entries that fail isKept are read but not indexed.
                                            if (paths.PathUtils.isKept(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable failure) {
                                        centralDirectoryFailure = failure;
                                        throw failure;
                                    } finally {
                                        common.CommonUtils.closeFinally(centralDirectory, centralDirectoryFailure);
                                    }
                                    LinkedHashMap map = common.CommonUtils.indexEntries(entries);
                                    archive = new storage.ArchiveFileSystem(zipPath, fileSystem, map);
                                } catch (Throwable failure) {
                                    handleFailure = failure;
                                    throw failure;
                                } finally {
                                    common.CommonUtils.closeFinally(handle, handleFailure);
                                }
                                storage.ZipPath archiveRoot = zipindex.ResourceLocations.ROOT;
                                keyValuePair2 = new core.KeyValuePair(archive, archiveRoot);
                            }
                        }
                        if (keyValuePair2 != null) {
                            arrayList3.add(keyValuePair2);
                        }
                    }
                    // Jar roots come before directory roots in the result.
                    return collections.ListOps.concat(arrayList3, arrayList2);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from URI conversion and archive reading leave this method
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Side-effect ids. Ids 0 and 2 navigate only while the fragment has an activity, skipping the
     * call after detach.
     */
    public final void invokeSecondary() {
        Object obj = target;
        switch (id) {
            case 0: {
                CategoriesFragment categoriesFragment = (CategoriesFragment) obj;
                if (categoriesFragment.getActivity() != null) {
                    navigation.NavigationUtils.navigateTo(categoriesFragment, null, 2131364624);
                }
                return;
            }

            case 2: {
                DownloadedWallpaperFragment downloadedWallpaperFragment = (DownloadedWallpaperFragment) obj;
                if (downloadedWallpaperFragment.getActivity() != null) {
                    navigation.NavigationUtils.navigateTo(downloadedWallpaperFragment, null, 2131364624);
                }
                return;
            }

            case 3: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) obj;
                // Id 3 pops the fragment's back stack directly, with no activity check.
                navcontrol.NavFinder.find(favoriteFragment).popBack();
                return;
            }

            case 4: {
                StillWallpaperFragment stillWallpaperFragment = (StillWallpaperFragment) obj;
                stillWallpaperFragment.reload();
                return;
            }

            case 6: {
                views.WallpaperView wallpaperView = (views.WallpaperView) obj;
                // Id 6 posts the work to the view's queue instead of running it now.
                wallpaperView.post(new views.ViewAction(wallpaperView, 3));
                return;
            }

            default: {
                // Every other id, 13 included, sends a ping. A write IOException is handed to fail
                // instead of thrown.
                http2.FrameConnection connection = (http2.FrameConnection) obj;
                connection.getClass();
                try {
                    connection.writer.ping(2, 0, false);
                    return;
                } catch (IOException e) {
                    connection.fail(2, 2, e);
                    return;
                }
            }
        }
    }

    /**
     * Throws any Throwable unchecked. The generic cast is erased, so checked exceptions pass
     * without being declared or wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
