#!/usr/bin/env bash
# Installs (when missing) and starts on 127.0.0.1 what the service layer needs: MariaDB with the
# database, user and schema of src/main/resources, Redis, and an FTP server for the QR images.
# Running it again leaves what already runs as it is.
set -euo pipefail
cd "$(dirname "$0")/.."
res=src/main/resources

prop() { sed -n "s/^$2=//p" "$res/$1" | tail -n 1; }

missing=()
command -v mariadbd >/dev/null 2>&1 || missing+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
/usr/bin/python3 -c 'import pyftpdlib' >/dev/null 2>&1 || missing+=(python3-pyftpdlib)
if [ ${#missing[@]} -gt 0 ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${missing[@]}"
fi

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_for() {
    for _ in $(seq 1 60); do listening "$1" && return 0; sleep 1; done
    echo "nothing listens on port $1" >&2; return 1
}

# MariaDB
db_port=$(prop jdbc.properties jdbc.port)
if ! listening "$db_port"; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    nohup mysqld_safe --user=mysql --bind-address=127.0.0.1 --port="$db_port" >/dev/null 2>&1 &
    wait_for "$db_port"
    for _ in $(seq 1 30); do mariadb -uroot -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
db=$(prop jdbc.properties jdbc.database)
db_user=$(prop jdbc.properties jdbc.username)
db_password=$(prop jdbc.properties jdbc.password)
mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$db\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$db_user'@'localhost' IDENTIFIED BY '$db_password';
CREATE USER IF NOT EXISTS '$db_user'@'127.0.0.1' IDENTIFIED BY '$db_password';
GRANT ALL ON \`$db\`.* TO '$db_user'@'localhost';
GRANT ALL ON \`$db\`.* TO '$db_user'@'127.0.0.1';
SQL
mariadb -uroot "$db" < "$res/sql/schema.sql"

# Redis
redis_port=$(prop redis.properties redis.port)
if ! listening "$redis_port"; then
    redis-server --bind 127.0.0.1 --port "$redis_port" --daemonize yes --save '' --appendonly no >/dev/null
    wait_for "$redis_port"
fi

# FTP
ftp_port=$(prop system_config.properties ftp.port)
if ! listening "$ftp_port"; then
    ftp_dir=$(prop system_config.properties ftp.root)
    mkdir -p "$ftp_dir"
    nohup env -C "$ftp_dir" /usr/bin/python3 -m pyftpdlib -i 127.0.0.1 -p "$ftp_port" -w -d "$ftp_dir" \
        -u "$(prop system_config.properties ftp.username)" -P "$(prop system_config.properties ftp.password)" \
        >/dev/null 2>&1 &
    wait_for "$ftp_port"
fi
echo "MariaDB :$db_port, Redis :$redis_port and FTP :$ftp_port are running"
